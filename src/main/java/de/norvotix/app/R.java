package de.norvotix.app;

public final class R {
    private R() {}

    public static final class color {
        public static int accent = 0x7f070000;
        public static int accent_pressed = 0x7f070001;
        public static int accent_text = 0x7f070002;
        public static int background = 0x7f070003;
        public static int danger = 0x7f070004;
        public static int outline = 0x7f070005;
        public static int success = 0x7f070006;
        public static int success_soft = 0x7f070007;
        public static int surface = 0x7f070008;
        public static int surface_alt = 0x7f070009;
        public static int text_primary = 0x7f07000a;
        public static int text_secondary = 0x7f07000b;
        public static int warning = 0x7f07000c;
        public static int warning_outline = 0x7f07000d;
        public static int warning_soft = 0x7f07000e;

        private color() {}
    }

    public static final class drawable {
        public static int bg_button_primary = 0x7f020000;
        public static int bg_button_secondary = 0x7f020001;
        public static int bg_card = 0x7f020002;
        public static int bg_dock = 0x7f020003;
        public static int bg_nav_active = 0x7f020004;
        public static int bg_nav_inactive = 0x7f020005;
        public static int bg_received_latest = 0x7f020006;
        public static int bg_status = 0x7f020007;
        public static int bg_warning = 0x7f020008;
        public static int ic_launcher = 0x7f020009;
        public static int ic_notification = 0x7f02000a;

        private drawable() {}
    }

    public static final class id {
        public static int autostartCheck = 0x7f030000;
        public static int batteryButton = 0x7f030001;
        public static int bottomDock = 0x7f030002;
        public static int clearReceivedText = 0x7f030003;
        public static int clipboardAutoCheck = 0x7f030004;
        public static int clipboardSendButton = 0x7f030005;
        public static int clipboardStatus = 0x7f030006;
        public static int currentTransfer = 0x7f030007;
        public static int deviceSpinner = 0x7f030008;
        public static int devicesPage = 0x7f030009;
        public static int directIpInput = 0x7f03000a;
        public static int emptyReceivedText = 0x7f03000b;
        public static int historyText = 0x7f03000c;
        public static int networkWarning = 0x7f03000d;
        public static int newCodeButton = 0x7f03000e;
        public static int notificationButton = 0x7f03000f;
        public static int notificationStatus = 0x7f030010;
        public static int pageHost = 0x7f030011;
        public static int pairButton = 0x7f030012;
        public static int pairCode = 0x7f030013;
        public static int pairCodeInput = 0x7f030014;
        public static int pingButton = 0x7f030015;
        public static int receivedFilesContainer = 0x7f030016;
        public static int receivedFilesScroll = 0x7f030017;
        public static int rootFrame = 0x7f030018;
        public static int safeRoot = 0x7f030019;
        public static int sendButton = 0x7f03001a;
        public static int settingsPage = 0x7f03001b;
        public static int statusBadge = 0x7f03001c;
        public static int statusDetail = 0x7f03001d;
        public static int statusTitle = 0x7f03001e;
        public static int tabDevices = 0x7f03001f;
        public static int tabSettings = 0x7f030020;
        public static int tabTransfer = 0x7f030021;
        public static int targetChooserButton = 0x7f030022;
        public static int toggleButton = 0x7f030023;
        public static int transferNotificationsCheck = 0x7f030024;
        public static int transferPage = 0x7f030025;
        public static int transferPulse = 0x7f030026;
        public static int unpairButton = 0x7f030027;

        private id() {}
    }

    public static final class layout {
        public static int activity_main = 0x7f040000;

        private layout() {}
    }

    public static final class string {
        public static int app_name = 0x7f050000;
        public static int channel_description = 0x7f050001;
        public static int channel_name = 0x7f050002;

        private string() {}
    }

    public static final class style {
        public static int Theme_NorvoTix = 0x7f060000;

        private style() {}
    }
}
