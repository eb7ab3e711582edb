/*
 * Static helpers that parse dotted database version strings and read classpath resources as text
 * through the current thread's context class loader.
 */
package com.oracle.dbx.collections.common.utils;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.StringWriter;
import java.net.URL;
import java.nio.charset.Charset;

public final class CollectionUtils {

    public static int getMajorVersion(String DBVersion) {

        String[] vers = DBVersion.split("\\.");
        // Parses only the part before the first dot, so 19.3.0 gives 19. A non-numeric part throws
        // NumberFormatException.
        return Integer.parseInt(vers[0]);

    }

    public static int getMinorVersion(String DBVersion) {

        String[] vers = DBVersion.split("\\.");
        // A version with no dot, such as 19, has minor version 0.
        if (vers.length > 1) {
            return Integer.parseInt(vers[1]);

        }
        return 0;
    }

    public static float getDBVersion(String DBVersion) {

        String[] vers = DBVersion.split("\\.");
        float version = 0.0f;
        // Reached for input such as "." whose split yields no parts.
        if (vers.length < 1) {
            return version;
        }

        for (int j = 0; j < vers.length; j++) {
            version += Float.parseFloat(vers[j]) / (int) Math.pow(10, j);

        }
        return version;

    }

    public static String getResourceAsString(String resourceFileName) throws IOException {
        ClassLoader classloader = Thread.currentThread().getContextClassLoader();
        // A null name is treated as a missing stream rather than passed to the class loader.
        InputStream input = resourceFileName == null ? null : classloader.getResourceAsStream(resourceFileName);
        if (input == null) {
            throw new FileNotFoundException("Resource not found: " + resourceFileName);
        }
        return streamToString(input);
    }

    public static URL getResource(String resourceFileName) throws IOException {
        ClassLoader classloader = Thread.currentThread().getContextClassLoader();
        return classloader.getResource(resourceFileName);

    }

    private static String streamToString(final InputStream input) throws IOException {
        final StringWriter sw = new StringWriter();
        // Decodes bytes with the platform default charset.
        final InputStreamReader in = new InputStreamReader(input, Charset.defaultCharset());
        final char[] buffer = new char[1024 * 4];
        int n = 0;
        // Copies in 4096-char chunks until read returns -1 at end of stream.
        while (-1 != (n = in.read(buffer))) {
            sw.write(buffer, 0, n);
        }
        return sw.toString();

    }
}
