package com.Video.Status.Master.Photo.Video.Status.Maker.libffmpeg;

import java.io.Closeable;
import java.io.IOException;

public class StreamUtil {

	/**
	 * Closes the stream and ignores a null stream or an IOException.
	 */
	public static void closeQuietly(Closeable closeable) {
		if (closeable != null) {
			try {
				closeable.close();
			} catch (IOException ignored) {
			}
		}
	}
}
