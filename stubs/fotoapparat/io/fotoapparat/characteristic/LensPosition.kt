// Stand-in for Fotoapparat's io.fotoapparat.characteristic.LensPosition.
package io.fotoapparat.characteristic

enum class LensPosition { Front, Back }
