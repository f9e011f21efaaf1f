/*
 * Declares the method Hilt uses to inject dependencies into a VideoFragment.
 */
package com.belraro.ecards.view.video_player;

public interface VideoFragment_GeneratedInjector {
  void injectVideoFragment(VideoFragment videoFragment);
}
