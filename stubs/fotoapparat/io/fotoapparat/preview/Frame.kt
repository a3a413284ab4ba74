// Stand-in for Fotoapparat's io.fotoapparat.preview.Frame: one preview frame, here the encoded scene picture.
package io.fotoapparat.preview

class Frame(val image: ByteArray)
