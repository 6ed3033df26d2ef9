/*
 * Defines a flat table of public int constants, each named CODE_ followed by its own value written
 * in decimal or as a Roman numeral, so CODE_76 is 76 and CODE_XXXV is 35. Together they cover
 * every value from 0 through 221 exactly once, 222 constants in all, so no two names share a
 * value. Declarations are not sorted by value: decimal and Roman runs are interleaved, so finding
 * the name for a value means scanning the whole class. As static final primitives with literal
 * initializers they are compile-time constants, which Java copies into any class that reads them.
 */
package com.quanonix.ticket.constant;

/**
 * Only static fields and the implicit constructor exist here, so nothing holds state; because
 * values are inlined, a changed value reaches other classes only once they are recompiled.
 */
public class ClientCodes {
    /**
     * Listing opens at 76 and continues in decimal up to 101, with three lower values, 35, 31 and
     * 32, dropped in between.
     */
    public static final int CODE_76 = 76;
    /**
     * Roman-numeral name inside the opening decimal run; XXXV reads as 30+5 = 35, matching its
     * initializer.
     */
    public static final int CODE_XXXV=35;

    public static final int CODE_77 = 77;

    public static final int CODE_78 = 78;

    public static final int CODE_79 = 79;

    public static final int CODE_80 = 80;
    public static final int CODE_81 = 81;
    public static final int CODE_82 = 82;
    public static final int CODE_83 = 83;
    public static final int CODE_84 = 84;
    public static final int CODE_85 = 85;
    public static final int CODE_86 = 86;
    public static final int CODE_87 = 87;
    public static final int CODE_88 = 88;
    public static final int CODE_89 = 89;
    public static final int  CODE_90 = 90;
    public static final int CODE_91 = 91;
    /**
     * One of only three values below 76 named in decimal, alongside 50 and 0; every other value
     * below 76 uses a Roman-numeral name.
     */
    public static final int CODE_31 = 31;
    public static final int CODE_92 = 92;
    public static final int CODE_93 = 93;
    public static final int CODE_94 = 94;
    public static final int CODE_95 = 95;
    public static final int CODE_96 = 96;
    public static final int CODE_97 = 97;
    public static final int CODE_98 = 98;
    public static final int CODE_99 = 99;
    /**
     * XXXII is 30+2 = 32; like CODE_31 above it sits out of numeric order, here just before 100.
     */
    public static final int CODE_XXXII=32;
    public static final int CODE_100=100;
    public static final int CODE_101=101;
    /**
     * 50 interrupts the run after 100 and 101, and the listing then jumps to 128; the block 102 to
     * 127 comes later, after 153.
     */
    public static final int CODE_50=50;
    /**
     * Values 128 through 153 follow in ascending order without gaps.
     */
    public static final int CODE_128=128;
    public static final int CODE_129=129;
    public static final int CODE_130=130;
    public static final int CODE_131 = 131;
    public static final int CODE_132 = 132;
    public static final int CODE_133 = 133;
    public static final int CODE_134 = 134;
    public static final int CODE_135 = 135;
    public static final int CODE_136 = 136;
    public static final int CODE_137 = 137;
    public static final int CODE_138= 138;
    public static final int CODE_139= 139;
    public static final int CODE_140= 140;
    public static final int CODE_141= 141;
    public static final int CODE_142= 142;
    public static final int CODE_143= 143;
    public static final int CODE_144= 144;
    public static final int CODE_145= 145;
    public static final int CODE_146= 146;
    public static final int CODE_147= 147;
    public static final int CODE_148= 148;
    public static final int CODE_149= 149;
    public static final int CODE_150= 150;
    public static final int CODE_151= 151;
    public static final int CODE_152= 152;
    public static final int CODE_153= 153;


    /**
     * The 102 to 127 block fills the gap left between 101 and 128 above, so the decimal range 76
     * to 221 has no holes.
     */
    public static final int CODE_102 = 102;

    public static final int CODE_103 = 103;

    public static final int CODE_104 = 104;

    public static final int CODE_105 = 105;

    public static final int CODE_106 = 106;

    public static final int CODE_107 = 107;
    public static final int CODE_108 = 108;

    public static final int CODE_109 = 109;

    public static final int CODE_110 = 110;

    public static final int CODE_111 = 111;

    public static final int CODE_112 = 112;

    public static final int CODE_113 = 113;

    public static final int CODE_114 = 114;

    public static final int CODE_115 = 115;

    public static final int CODE_116 = 116;

    public static final int CODE_117 = 117;

    public static final int CODE_118 = 118;

    public static final int CODE_119 = 119;

    public static final int CODE_120 = 120;

    public static final int CODE_121 = 121;

    public static final int CODE_122 = 122;

    public static final int CODE_123 = 123;

    public static final int CODE_124 = 124;

    public static final int CODE_125 = 125;
    public static final int CODE_126 = 126;
    public static final int CODE_127 = 127;

    /**
     * Roman-numeral names from here mix small values in no numeric order, e.g. II is 2, XXXVIII is
     * 30+8 = 38 and XLV is 40+5 = 45.
     */
    public static final int CODE_II = 2;

    public static final int CODE_XXXIII = 33;

    public static final int CODE_XXXIV = 34;

    public static final int CODE_XXXVIII = 38;

    public static final int CODE_XXX = 30;

    public static final int CODE_XXV = 25;

    public static final int CODE_XXXIX = 39;

    public static final int CODE_XXXVI = 36;

    public static final int CODE_XXIX = 29;

    public static final int CODE_XXI = 21;

    public static final int CODE_XLV = 45;

    public static final int CODE_XLVII = 47;

    public static final int CODE_XXIII = 23;

    public static final int CODE_XIV = 14;

    public static final int CODE_III = 3;

    public static final int CODE_I = 1;

    public static final int CODE_XV = 15;

    public static final int CODE_XXVIII = 28;

    public static final int CODE_XXII = 22;
    /**
     * Decimal run 180 to 205, declared before the 154 to 179 run that follows it.
     */
    public static final int CODE_180 = 180;
    public static final int CODE_181 = 181;
    public static final int CODE_182 = 182;
    public static final int CODE_183 = 183;
    public static final int CODE_184 = 184;
    public static final int CODE_185 = 185;
    public static final int CODE_186 = 186;
    public static final int CODE_187 = 187;
    public static final int CODE_188 = 188;
    public static final int CODE_189 = 189;
    public static final int CODE_190 = 190;
    public static final int CODE_191 = 191;
    public static final int CODE_192 = 192;
    public static final int CODE_193 = 193;
    public static final int CODE_194 = 194;
    public static final int CODE_195 = 195;
    public static final int CODE_196 = 196;
    public static final int CODE_197 = 197;
    public static final int CODE_198 = 198;
    public static final int CODE_199 = 199;
    public static final int CODE_200 = 200;
    public static final int CODE_201 = 201;
    public static final int CODE_202 = 202;
    public static final int CODE_203 = 203;
    public static final int CODE_204 = 204;
    public static final int CODE_205 = 205;
    /**
     * 154 through 179 close the gap between 153 and 180, completing 128 to 205.
     */
    public static final int CODE_154 =154;
    public static final int CODE_155 = 155;
    public static final int CODE_156 = 156;
    public static final int CODE_157 = 157;
    public static final int CODE_158 = 158;
    public static final int CODE_159 = 159;
    public static final int CODE_160 = 160;
    public static final int CODE_161 = 161;
    public static final int CODE_162 = 162;
    public static final int CODE_163 = 163;
    public static final int CODE_164 = 164;
    public static final int CODE_165 = 165;
    public static final int CODE_166 = 166;
    public static final int CODE_167 = 167;
    public static final int CODE_168 = 168;
    public static final int CODE_169 = 169;
    public static final int CODE_170 = 170;
    public static final int CODE_171 = 171;
    public static final int CODE_172 = 172;
    public static final int CODE_173 = 173;
    public static final int CODE_174 = 174;
    public static final int CODE_175 = 175;
    public static final int CODE_176 = 176;
    public static final int CODE_177 = 177;
    public static final int CODE_178 = 178;
    public static final int CODE_179 = 179;

    /**
     * LI is 50+1 = 51, next in value after CODE_50 though declared far from it.
     */
    public static final int CODE_LI = 51;

    public static final int CODE_LII = 52;
    /**
     * 206 through 221 are the highest values; 221 is the maximum among all the constants.
     */
    public static final int CODE_206 = 206;
    public static final int CODE_207 = 207;
    public static final int CODE_208 = 208;
    public static final int CODE_209 = 209;
    public static final int CODE_210 = 210;
    public static final int CODE_211 = 211;
    public static final int CODE_212 = 212;
    public static final int CODE_213 = 213;
    public static final int CODE_214 = 214;
    public static final int CODE_215 = 215;
    public static final int CODE_216 = 216;
    public static final int CODE_217 = 217;
    public static final int CODE_218 = 218;
    public static final int CODE_219 = 219;
    public static final int CODE_220 = 220;
    public static final int CODE_221 = 221;
    /**
     * LIII through LXXV run 53 to 75 in order, so with LI, LII and the decimal blocks every value
     * from 51 through 221 is taken.
     */
    public static final int CODE_LIII = 53;

    public static final int CODE_LIV = 54;

    public static final int CODE_LV = 55;

    public static final int CODE_LVI = 56;

    public static final int CODE_LVII = 57;

    public static final int CODE_LVIII = 58;

    public static final int CODE_LIX = 59;

    public static final int CODE_LX = 60;

    public static final int CODE_LXI = 61;

    public static final int CODE_LXII = 62;

    public static final int CODE_LXIII = 63;

    public static final int CODE_LXIV = 64;

    public static final int CODE_LXV = 65;

    public static final int CODE_LXVI = 66;

    public static final int CODE_LXVII = 67;

    public static final int CODE_LXVIII = 68;

    public static final int CODE_LXIX = 69;

    public static final int CODE_LXX = 70;

    public static final int CODE_LXXI = 71;

    public static final int CODE_LXXII = 72;

    public static final int CODE_LXXIII = 73;

    public static final int CODE_LXXIV = 74;

    public static final int CODE_LXXV = 75;

    /**
     * Remaining names return to unordered values below 50, e.g. XLIII is 40+3 = 43 and XLIX is
     * 40+9 = 49.
     */
    public static final int CODE_XLIII = 43;

    public static final int CODE_VII = 7;

    public static final int CODE_XI = 11;

    public static final int CODE_XLIX = 49;

    public static final int CODE_IX = 9;

    public static final int CODE_VIII = 8;

    public static final int CODE_XIX = 19;

    public static final int CODE_XLVI = 46;

    public static final int CODE_XLVIII = 48;

    public static final int CODE_XVI = 16;

    /**
     * The only zero-valued constant and the smallest value here; its suffix is decimal, since
     * Roman numerals have no zero.
     */
    public static final int CODE_0 = 0;

    public static final int CODE_XXXVII = 37;

    public static final int CODE_X = 10;

    public static final int CODE_IV = 4;

    public static final int CODE_V = 5;

    public static final int CODE_XX = 20;

    public static final int CODE_XLI = 41;

    public static final int CODE_XL = 40;

    public static final int CODE_XLIV = 44;

    public static final int CODE_XXIV = 24;

    public static final int CODE_XXVI = 26;

    public static final int CODE_XXVII = 27;

    public static final int CODE_XII = 12;

    public static final int CODE_XLII = 42;

    public static final int CODE_XVII = 17;

    public static final int CODE_XVIII = 18;

    public static final int CODE_VI = 6;

    /**
     * XIII is 10+3 = 13 and is the last declaration; with it every value from 1 to 49 except 31
     * has a Roman-numeral name.
     */
    public static final int CODE_XIII = 13;
}
