package com.Video.Status.Master.Photo.Video.Status.Maker.libffmpeg;

public class ProcessUtils {

	/**
	 * Ends the process; a null process is ignored.
	 */
	public static void destroyProcess(Process process) {
		if (process != null) {
			process.destroy();
		}
	}
}
