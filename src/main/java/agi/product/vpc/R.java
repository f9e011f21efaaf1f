package agi.product.vpc;

public final class R {

  private R() {}

  public static final class drawable {
    public static final int vpc_video_playback_button = 0x7f080238;

    private drawable() {}
  }

  public static final class id {
    public static final int image_picker_placeholder = 0x7f0a024a;
    public static final int message_placeholder = 0x7f0a02c0;
    public static final int signature_placeholder = 0x7f0a0408;
    public static final int video_picker_placeholder = 0x7f0a04b9;

    private id() {}
  }

  public static final class layout {
    public static final int vpc_empty_placeholder = 0x7f0d0135;
    public static final int vpc_image_picker_placeholder = 0x7f0d0136;
    public static final int vpc_message_placeholder = 0x7f0d0137;
    public static final int vpc_placeholder_no_prompt = 0x7f0d0138;
    public static final int vpc_signature_placeholder = 0x7f0d0139;
    public static final int vpc_video_picker_placeholder = 0x7f0d013a;

    private layout() {}
  }
}
