/*
 * Empty class with no fields or methods.
 */
package com.galravio.bysk.entity;

public class VideoFile {
}
