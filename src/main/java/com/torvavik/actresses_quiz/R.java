package com.torvavik.actresses_quiz;

public final class R {
    public static final class attr {
    }
    public static final class id {
        public static final int editText1=0x7f070025;
        public static final int highscore_gui_btn_ok=0x7f070006;
        public static final int highscore_gui_button_left=0x7f070001;
        public static final int highscore_gui_button_right=0x7f070003;
        public static final int highscore_gui_level=0x7f070004;
        public static final int highscore_gui_list=0x7f070005;
        public static final int highscore_gui_name=0x7f070009;
        public static final int highscore_gui_score=0x7f070008;
        public static final int highscore_gui_textcount=0x7f070007;
        public static final int imageView1=0x7f070027;
        public static final int linearLayout1=0x7f07001a;
        public static final int listitem_picture_content_image=0x7f07000b;
        public static final int listitem_picture_content_radioButton=0x7f07000a;
        public static final int listitem_sound_content_playbutton=0x7f07000d;
        public static final int listitem_sound_content_radioButton=0x7f07000c;
        public static final int listitem_text_content_radioButton=0x7f07000f;
        public static final int listitem_text_content_text=0x7f07000e;
        public static final int panelabove=0x7f070000;
        public static final int panelbelow=0x7f07001b;
        public static final int questionitem_picture_picture=0x7f070010;
        public static final int questionitem_text_text=0x7f070011;
        public static final int quiz_end_gui_btn_ok=0x7f070013;
        public static final int quiz_end_gui_congratulations_txt=0x7f070012;
        public static final int quiz_end_gui_fill_name_txt=0x7f070017;
        public static final int quiz_end_gui_name=0x7f070016;
        public static final int quiz_end_gui_score=0x7f070014;
        public static final int quiz_end_gui_score_sentence_txt=0x7f070015;
        public static final int quiz_gui_answerList=0x7f07001d;
        public static final int quiz_gui_btn_ok=0x7f070020;
        public static final int quiz_gui_progressbar=0x7f070018;
        public static final int quiz_gui_progressbar_dummy=0x7f07001e;
        public static final int quiz_gui_questionlayout=0x7f07001c;
        public static final int quiz_gui_quiz_progress=0x7f07001f;
        public static final int quiz_gui_score=0x7f070021;
        public static final int quiz_gui_text_question=0x7f070019;
        public static final int quiz_share_gui_feedback_btn=0x7f070024;
        public static final int quiz_share_gui_playagain_btn=0x7f070022;
        public static final int quiz_share_gui_share_btn=0x7f070023;
        public static final int splash_ok=0x7f070026;
        public static final int start_quiz_btn_easy=0x7f07002b;
        public static final int start_quiz_btn_hard=0x7f070029;
        public static final int start_quiz_btn_highscores=0x7f070028;
        public static final int start_quiz_btn_middle=0x7f07002a;
        public static final int start_quiz_txtquiz=0x7f07002c;
        public static final int start_quiz_txtwelcome=0x7f070002;
    }
}
