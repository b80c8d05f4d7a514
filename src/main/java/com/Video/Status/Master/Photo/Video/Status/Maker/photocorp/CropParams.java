/*
 * Holds a crop's height, file name and width, fixed at construction; the constructor takes height
 * first and width last, so callers must pass them in that order.
 */
package com.Video.Status.Master.Photo.Video.Status.Maker.photocorp;

public class CropParams {

	private int height;
	private String fileName;
	private int width;

	public CropParams(int height, String fileName, int width) {
		this.height = height;
		this.fileName = fileName;
		this.width = width;
	}

	public int getWidth() {
		return width;
	}

	public int getHeight() {
		return height;
	}

	public String getFileName() {
		return fileName;
	}
}
