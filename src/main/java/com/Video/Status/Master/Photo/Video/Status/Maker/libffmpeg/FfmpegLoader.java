/*
 * load runs on the caller's thread and reports straight to its listener; execute hands the command
 * to an AsyncTask that reads ffmpeg's error stream line by line and reports each line, and then
 * the result, on the main thread.
 */
package com.Video.Status.Master.Photo.Video.Status.Maker.libffmpeg;

import android.content.Context;
import android.os.AsyncTask;

import com.Video.Status.Master.Photo.Video.Status.Maker.libffmpeg.errors.FfmpegLoadException;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;

/**
 * Installs the ffmpeg binary from the assets and runs commands with it.
 */
public class FfmpegLoader {

	private final Context context;

	private FfmpegLoader(Context context) {
		// Holding the application context keeps the loader from retaining an activity.
		this.context = context.getApplicationContext();
	}

	public static FfmpegLoader getInstance(Context context) {
		// Each call builds a new loader; instances share no state.
		return new FfmpegLoader(context);
	}

	/**
	 * Copies the "ffmpeg" asset to FolderPaths.getFfmpegPath and marks it executable. Throws when
	 * the asset cannot be copied.
	 */
	public void load(FfmpegListener listener) throws FfmpegLoadException {
		listener.onStart();
		// A failed copy throws after onStart, so the listener gets neither a result nor onFinish.
		if (!FolderPaths.copyAsset(context, "ffmpeg", "ffmpeg")) {
			throw new FfmpegLoadException("ffmpeg could not be installed");
		}
		// The result depends only on whether the executable flag could be set.
		if (new File(FolderPaths.getFfmpegPath(context)).setExecutable(true)) {
			listener.onSuccess();
		} else {
			listener.onFailure();
		}
		listener.onFinish();
	}

	/**
	 * Runs ffmpeg with the arguments in the background. Exit status 0 gives onSuccess, any other
	 * status or a failed start gives onFailure.
	 */
	public void execute(String[] cmd, FfmpegExecuteHandler handler) {
		// The binary's path goes first: {"-i", "a.mp4"} becomes {path, "-i", "a.mp4"}.
		String[] command = new String[cmd.length + 1];
		command[0] = FolderPaths.getFfmpegPath(context);
		System.arraycopy(cmd, 0, command, 1, cmd.length);
		new ExecuteTask(command, handler).execute();
	}

	private static class ExecuteTask extends AsyncTask<Void, String, Boolean> {
		private final String[] command;
		private final FfmpegExecuteHandler handler;
		/**
		 * Filled in the background and read in onPostExecute, which runs only after doInBackground
		 * returns.
		 */
		private final StringBuilder output = new StringBuilder();

		ExecuteTask(String[] command, FfmpegExecuteHandler handler) {
			this.command = command;
			this.handler = handler;
		}

		@Override
		protected void onPreExecute() {
			handler.onStart();
		}

		@Override
		protected Boolean doInBackground(Void... params) {
			Process process = new ProcessStarter().start(command);
			if (process == null) {
				// A process that never started ends in onFailure with empty output.
				return false;
			}
			// ffmpeg writes its log to standard error, so that stream carries the progress lines.
			BufferedReader reader = new BufferedReader(new InputStreamReader(process.getErrorStream()));
			try {
				String line;
				while ((line = reader.readLine()) != null) {
					FfmpegLog.debug(line);
					output.append(line).append('\n');
					// Each line is passed on separately, so onProgress runs once per line on the
					// main thread.
					publishProgress(line);
				}
				// Waiting only after the stream ends means the full output is already collected.
				return process.waitFor() == 0;
			} catch (Exception e) {
				FfmpegLog.error("ffmpeg run failed", e);
				return false;
			} finally {
				// The reader is closed and the process destroyed on every path, success or
				// exception.
				StreamUtil.closeQuietly(reader);
				ProcessUtils.destroyProcess(process);
			}
		}

		@Override
		protected void onProgressUpdate(String... lines) {
			// Each publishProgress call carries exactly one line.
			handler.onProgress(lines[0]);
		}

		@Override
		protected void onPostExecute(Boolean success) {
			if (success) {
				handler.onSuccess(output.toString());
			} else {
				handler.onFailure(output.toString());
			}
			// onFinish follows either result.
			handler.onFinish();
		}
	}
}
