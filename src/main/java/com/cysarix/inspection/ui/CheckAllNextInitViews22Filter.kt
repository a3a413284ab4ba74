package com.cysarix.inspection.ui

import com.rc.httpcore.vo.UploadDto

// Matches placeholder upload entries whose name and url are both "#".
internal object CheckAllNextInitViews22Filter : (UploadDto) -> Boolean {
    /**
     * Both fields must equal "#" exactly; one "#" field alone does not match.
     */
    override fun invoke(item: UploadDto): Boolean {
        return item.fileName == "#" && item.fileUrl == "#"
    }
}
