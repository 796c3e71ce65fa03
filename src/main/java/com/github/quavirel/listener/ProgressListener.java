/*
 * Callback that receives an int progress value when a loader's state changes.
 */
package com.github.quavirel.listener;

public interface ProgressListener {
  void onLoaderStateChanged(int progress);
}
