/*
 * Stand-in for the ExoPlayer video renderer, which cannot be had here: the default extractors
 * factory.
 */
package com.google.android.exoplayer2.extractor;

public class DefaultExtractorsFactory {
}
