package com.miriria.xiaomiimeround;

/**
 * 这是一个供程序使用的常量存放类
 * APP 构建时会自动生成（R.java 文件），
 * 供 APP 找到其需要的任何资源
 */
public final class R {
    private R() {
    }

    public static final class mipmap {
        public static int ic_launcher = 0x7f010000;
        public static int ic_launcher_round = 0x7f010001;

        private mipmap() {
        }
    }

    public static final class string {
        public static int app_name = 0x7f020000;
        public static int module_description = 0x7f020001;

        private string() {
        }
    }
}
