// Stand-in for Fotoapparat's lens selectors (io.fotoapparat.selector.front()).
package io.fotoapparat.selector

import io.fotoapparat.characteristic.LensPosition

fun front(): LensPosition = LensPosition.Front
