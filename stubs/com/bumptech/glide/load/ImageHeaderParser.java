package com.bumptech.glide.load;

import java.io.IOException;
import java.io.InputStream;

/** Stand-in for the image library's header parser: reads an image's type and EXIF orientation from its header. */
public interface ImageHeaderParser {

    enum ImageType {
        GIF,
        JPEG,
        PNG,
        WEBP,
        UNKNOWN
    }

    /** The image type of the stream's header, UNKNOWN when not recognised. */
    ImageType a(InputStream stream) throws IOException;

    /** The EXIF orientation, -1 when there is none; buffers come from the pool. */
    int a(InputStream stream, c.b.a.d.b.a.b_2 arrayPool) throws IOException;
}
