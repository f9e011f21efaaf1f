package agi.appbase;

/**
 * Resource ids of the shared module.
 */
public final class R {
  private R() {
  }

  public static final class array {
    public static final int ai_tones = 0x7f030000;
    public static final int customization_colors = 0x7f030001;
    public static final int search_categories = 0x7f030004;

    private array() {
    }
  }

  public static final class raw {
    public static final int calendar_category = 0x7f130001;

    private raw() {
    }
  }

  public static final class string {
    public static final int ecards_status_awaiting_pick_up = 0x7f14010e;
    public static final int ecards_status_picked_up_on = 0x7f14010f;
    public static final int purchases_entitlement_id = 0x7f140247;
    public static final int sent_ecards_delivery_copy = 0x7f14029c;
    public static final int sent_ecards_delivery_fb = 0x7f14029d;
    public static final int sent_ecards_delivery_other = 0x7f14029e;

    private string() {
    }
  }
}
