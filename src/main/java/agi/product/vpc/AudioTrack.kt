/*
 * AmbientAudio carrying display metadata: title, artist, credits and a thumbnail image. The
 * secondary constructor builds an AudioImpl and an ImageImpl from plain URL strings, which leaves
 * the AudioImpl's local url and MIME type null, and primitive returns the audio.
 */
package agi.product.vpc

class AudioTrack(override val id: String,
                 override val audio: Audio,
                 override val thumbnail: Image,
                 val title:String,
                 val artist:String,
                 val credits:String) : AmbientAudio {
    constructor(id:String,
                audioUrl:String,
                thumbnailUrl:String,
                title:String,
                artist: String,
                credits:String) :
            this(id,
                AudioImpl(audioUrl),
                ImageImpl(thumbnailUrl),
                title,
                artist,
                credits)

    override val primitive: Primitive
        get() = audio

    override fun <T> accept(visitor: ElementVisitor<T>): T {
        return visitor.visit(this)
    }
}
