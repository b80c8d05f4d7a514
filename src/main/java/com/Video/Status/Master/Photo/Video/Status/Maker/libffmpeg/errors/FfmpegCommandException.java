/*
 * Checked exception that only carries a message string, passed straight to Exception.
 */
package com.Video.Status.Master.Photo.Video.Status.Maker.libffmpeg.errors;

public class FfmpegCommandException extends Exception
{
	public FfmpegCommandException(String paramString)
	{
		super(paramString);
	}
}
