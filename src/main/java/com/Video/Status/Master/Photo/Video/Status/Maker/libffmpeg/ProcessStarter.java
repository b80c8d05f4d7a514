/*
 * Launches a command array through Runtime.exec; on IOException it logs the error and returns null
 * instead of a Process.
 */
package com.Video.Status.Master.Photo.Video.Status.Maker.libffmpeg;

import java.io.IOException;

class ProcessStarter {

	Process start(final String[] cmds) {
		Process proc = null;
		try {
			proc = Runtime.getRuntime().exec(cmds);
		} catch (final IOException e) {
			FfmpegLog.error("Exception while trying to run: " + cmds, e);
		}
		return proc;
	}

}
