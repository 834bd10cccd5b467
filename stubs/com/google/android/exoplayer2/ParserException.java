package com.google.android.exoplayer2;

import java.io.IOException;

/** Stand-in for the media library's parser exception: media data that can't be parsed. */
public class ParserException extends IOException {

    public ParserException(String message) {
        super(message);
    }
}
