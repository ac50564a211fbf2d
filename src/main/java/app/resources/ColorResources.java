/*
 * Holds an int identifier for each named colour in public static fields. The fields are not final,
 * so they are not compile-time constants. They cannot be used as switch case labels or annotation
 * values. Every read fetches the current field value, which any code may reassign.
 */
package app.resources;

/**
 * Abstract with no abstract members, so it cannot be instantiated directly and serves only as a
 * holder for the static fields.
 */
public abstract class ColorResources {
    /**
     * The main_ fields form one consecutive block, 2131100200 through 2131100211, rising one step
     * per name in sorted order.
     */
    public static int main_golden = 2131100200;
    public static int main_golden_10 = 2131100201;
    public static int main_golden_30 = 2131100202;
    public static int main_golden_80 = 2131100203;
    public static int main_orange = 2131100204;
    public static int main_red = 2131100205;
    public static int main_red_30 = 2131100206;
    public static int main_red_70 = 2131100207;
    public static int main_red_disable = 2131100208;
    public static int main_red_pressed = 2131100209;
    public static int main_text_base = 2131100210;
    public static int main_text_black = 2131100211;
    /**
     * Values follow the character-code order of the names, with uppercase before lowercase. For
     * example, ps_color_E4E4E4 (2131100454) sits between ps_color_9b (2131100453) and ps_color_a83
     * (2131100455).
     */
    public static int ps_color_0077F6 = 2131100439;
    public static int ps_color_20 = 2131100440;
    public static int ps_color_20c064 = 2131100441;
    public static int ps_color_33 = 2131100442;
    public static int ps_color_394a3e = 2131100443;
    public static int ps_color_4d = 2131100444;
    public static int ps_color_4e4d4e = 2131100445;
    public static int ps_color_529BeA = 2131100446;
    public static int ps_color_53575e = 2131100447;
    public static int ps_color_66 = 2131100448;
    public static int ps_color_70 = 2131100449;
    public static int ps_color_80 = 2131100450;
    public static int ps_color_8D57FC = 2131100451;
    public static int ps_color_99_black = 2131100452;
    public static int ps_color_9b = 2131100453;
    public static int ps_color_E4E4E4 = 2131100454;
    public static int ps_color_a83 = 2131100455;
    public static int ps_color_aab2bd = 2131100456;
    public static int ps_color_ba3 = 2131100457;
    public static int ps_color_bd = 2131100458;
    public static int ps_color_bfe85d = 2131100459;
    public static int ps_color_black = 2131100460;
    public static int ps_color_blue = 2131100461;
    public static int ps_color_e = 2131100462;
    public static int ps_color_e0ff6100 = 2131100463;
    public static int ps_color_eb = 2131100464;
    public static int ps_color_ec = 2131100465;
    public static int ps_color_f0 = 2131100466;
    public static int ps_color_f2 = 2131100467;
    public static int ps_color_fa = 2131100468;
    public static int ps_color_fa632d = 2131100469;
    public static int ps_color_ff572e = 2131100470;
    public static int ps_color_ffd042 = 2131100471;
    public static int ps_color_ffe85d = 2131100472;
    public static int ps_color_grey = 2131100473;
    public static int ps_color_grey_3e = 2131100474;
    public static int ps_color_half_grey = 2131100475;
    public static int ps_color_half_white = 2131100476;
    public static int ps_color_light_grey = 2131100477;
    public static int ps_color_transparent = 2131100478;
    public static int ps_color_transparent_e0db = 2131100479;
    public static int ps_color_transparent_white = 2131100480;
    public static int ps_color_white = 2131100481;
    /**
     * After ps_color_white at 2131100481, numbering resumes at 2131100489. Adjacent fields
     * therefore do not always hold adjacent values, and no value can be worked out from a
     * neighbour.
     */
    public static int selector_home_tab = 2131100489;
    public static int selector_login_tab_text = 2131100490;
    public static int selector_login_text = 2131100491;
    public static int selector_tab_color = 2131100492;
    public static int text = 2131100499;
    public static int textColor = 2131100500;
    public static int textSecond = 2131100502;
}
