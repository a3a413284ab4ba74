/*
 * Declares an empty class with no constructor parameters or members.
 */
package com.cysarix.inspection.widget

class ProjectSelectionView
