package com.renlavan.lib;

public final class R {
	private R() {}

	public static final class color {
		public static final int text_gray = 2131100525;
		public static final int text_white = 2131100528;

		private color() {}
	}

	public static final class drawable {
		public static final int customization_dropdown_button = 2131230924;
		public static final int customization_dropdown_button_selected = 2131230925;
		public static final int customization_next_button = 2131230926;
		public static final int customization_previous_button = 2131230927;
		public static final int ic_down = 2131231078;
		public static final int ic_product_play = 2131231139;
		public static final int next_blue = 2131231245;
		public static final int next_gray = 2131231246;
		public static final int previous_blue = 2131231262;
		public static final int previous_gray = 2131231263;

		private drawable() {}
	}

	public static final class id {
		public static final int dropdownButton = 2131362186;
		public static final int inputFiled = 2131362389;
		public static final int orText = 2131362621;
		public static final int smashup_choice_picker = 2131362840;
		public static final int smashup_choice_picker_done_button = 2131362841;
		public static final int smashup_choice_picker_guideline = 2131362842;
		public static final int smashup_choice_picker_next_button = 2131362843;
		public static final int smashup_choice_picker_previous_button = 2131362844;
		public static final int smashup_choice_picker_view = 2131362845;
		public static final int smashup_closed_caption_button = 2131362846;
		public static final int smashup_customization_list_view = 2131362848;
		public static final int smashup_customization_title = 2131362849;
		public static final int smashup_expand_collapse_button = 2131362850;
		public static final int smashup_play_button = 2131362851;
		public static final int smashup_send_button = 2131362852;
		public static final int smashup_stop_button = 2131362853;
		public static final int smashup_video_container = 2131362855;
		public static final int smashup_video_thumbnail = 2131362856;
		public static final int smashup_video_view = 2131362857;
		public static final int textView = 2131362938;

		private id() {}
	}

	public static final class layout {
		public static final int choice_picker_item = 2131558446;
		public static final int choice_picker_separator = 2131558447;
		public static final int list_item_customization = 2131558578;

		private layout() {}
	}

	public static final class string {
		public static final int _renlavan_file_provider_authority = 2132017152;
		public static final int app_name = 2132017208;
		public static final int preview_aspect_ratio = 2132017732;

		private string() {}
	}

	public static final class xml {
		public static final int renlavan_file_paths = 2132213763;

		private xml() {}
	}
}
