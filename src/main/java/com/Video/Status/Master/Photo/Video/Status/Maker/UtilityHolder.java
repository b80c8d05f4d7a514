/*
 * Empty final class with no members or behaviour.
 */
package com.Video.Status.Master.Photo.Video.Status.Maker;

public final class UtilityHolder
{}
