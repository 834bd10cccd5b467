package com.crashlytics.android.core;

import java.io.InputStream;

/** Stand-in for the crash reporter's pinning info: the trusted key store and the pinned keys. */
public interface CrashlyticsPinningInfoProvider {

    InputStream getKeyStoreStream();

    String getKeyStorePassword();

    /** Hex SHA-1 of each pinned certificate's encoded public key. */
    String[] getPins();
}
