/*
 * Subclasses the AndroidX FileProvider and adds no behaviour of its own.
 */
package com.zaltabex.module_home;

import androidx.core.content.FileProvider;

public class HomeFileProvider extends FileProvider {
}
