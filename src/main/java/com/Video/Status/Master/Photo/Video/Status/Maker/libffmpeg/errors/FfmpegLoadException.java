/*
 * Checked exception holding just a message string, handed unchanged to Exception.
 */
package com.Video.Status.Master.Photo.Video.Status.Maker.libffmpeg.errors;

public class FfmpegLoadException extends Exception
{
	public FfmpegLoadException(String paramString)
	{
		super(paramString);
	}

}
