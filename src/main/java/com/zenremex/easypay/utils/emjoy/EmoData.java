/*
 * Stores eight groups of emoji as text and splits a chosen group into a list with one emoji per
 * element. The static initializer fills emoList once, when the class is first initialized, by
 * adding one long string per group. Inside each string, a single space separates one emoji from
 * the next. getEmoList(ShowType) turns an enum constant into a position in that list, and
 * getEmoList(int) takes the position directly. Both pass the stored string to string2List, which
 * does the splitting, so every call splits again and returns a new list with nothing cached
 * between calls.
 */
package com.zenremex.easypay.utils.emjoy;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;

/**
 * Every member is static, so the class is used as a lookup table rather than instantiated. The
 * data in emoList is shared by all callers that load this class, and the nested enum is implicitly
 * static as well.
 */
public class EmoData {
    /**
     * Each element's position is its group index: the first add call in the static block is index
     * 0 and the last is index 7. Each element holds emoji separated by exactly one space. A single
     * emoji may span several chars, such as surrogate pairs or longer sequences, and still counts
     * as one token because it contains no space. Hex digits in Java unicode escapes may be upper
     * or lower case, so mixed-case escapes in the literals produce the same characters. The field
     * is public and non-final, so any add, remove or reorder elsewhere changes which string each
     * index and each ShowType returns.
     */
    public static LinkedList<String> emoList = new LinkedList<>();

    static {

        //笑脸
        emoList.add("\uD83D\uDE00 " +
                "\uD83D\uDE03 " +
                "\uD83D\uDE04 " +
                "\uD83D\uDE01 " +
                "\uD83D\uDE06 " +
                "\uD83D\uDE05 " +
                "\uD83D\uDE02 " +
                "\uD83E\uDD23 " +
                "\uD83D\uDE07 " +
                "\uD83D\uDE09 " +
                "\uD83D\uDE0A " +
                "\uD83D\uDE42 " +
                "\uD83D\uDE43 " +
                "\u263A " +
                "\uD83D\uDE0B " +
                "\uD83D\uDE0C " +
                "\uD83D\uDE0D " +
                "\uD83D\uDE18 " +
                "\uD83D\uDE17 " +
                "\uD83D\uDE19 " +
                "\uD83D\uDE1A " +
                "\uD83E\uDD2A " +
                "\uD83D\uDE1C " +
                "\uD83D\uDE1D " +
                "\uD83D\uDE1B " +
                "\uD83E\uDD11 " +
                "\uD83D\uDE0E " +
                "\uD83E\uDD13 " +
                "\uD83E\uDDD0 " +
                "\uD83E\uDD20 " +
                "\uD83E\uDD17 " +
                "\uD83E\uDD21 " +
                "\uD83D\uDE0F " +
                "\uD83D\uDE36 " +
                "\uD83D\uDE10 " +
                "\uD83D\uDE11 " +
                "\uD83D\uDE12 " +
                "\uD83D\uDE44 " +
                "\uD83E\uDD28 " +
                "\uD83E\uDD14 " +
                "\uD83E\uDD2B " +
                "\uD83E\uDD2D " +
                "\uD83E\uDD25 " +
                "\uD83D\uDE33 " +
                "\uD83D\uDE1E " +
                "\uD83D\uDE1F " +
                "\uD83D\uDE20 " +
                "\uD83D\uDE21 " +
                "\uD83E\uDD2C " +
                "\uD83D\uDE14 " +
                "\uD83D\uDE15 " +
                "\uD83D\uDE41 " +
                "\u2639 " +
                "\uD83D\uDE2C " +
                "\uD83D\uDE23 " +
                "\uD83D\uDE16 " +
                "\uD83D\uDE2B " +
                "\uD83D\uDE29 " +
                "\uD83D\uDE24 " +
                "\uD83D\uDE2E " +
                "\uD83D\uDE31 " +
                "\uD83D\uDE28 " +
                "\uD83D\uDE30 " +
                "\uD83D\uDE2F " +
                "\uD83D\uDE26 " +
                "\uD83D\uDE27 " +
                "\uD83D\uDE22 " +
                "\uD83D\uDE25 " +
                "\uD83D\uDE2A " +
                "\uD83E\uDD24 " +
                "\uD83D\uDE13 " +
                "\uD83D\uDE2D " +
                "\uD83E\uDD29 " +
                "\uD83D\uDE35 " +
                "\uD83D\uDE32 " +
                "\uD83E\uDD2F " +
                "\uD83E\uDD10 " +
                "\uD83D\uDE37 " +
                "\uD83E\uDD15 " +
                "\uD83E\uDD12 " +
                "\uD83E\uDD2E " +
                "\uD83E\uDD22 " +
                "\uD83E\uDD27 " +
                "\uD83D\uDE34 " +
                "\uD83D\uDCA4 " +
                "\uD83D\uDE08 " +
                "\uD83D\uDC7F " +
                "\uD83D\uDC79 " +
                "\uD83D\uDC7A " +
                "\uD83D\uDCA9 " +
                "\uD83D\uDC7B " +
                "\uD83D\uDC80 " +
                "\u2620 " +
                "\uD83D\uDC7D " +
                "\uD83E\uDD16 " +
                "\uD83C\uDF83 " +
                "\uD83D\uDE3A " +
                "\uD83D\uDE38 " +
                "\uD83D\uDE39 " +
                "\uD83D\uDE3B " +
                "\uD83D\uDE3C " +
                "\uD83D\uDE3D " +
                "\uD83D\uDE40 " +
                "\uD83D\uDE3F " +
                "\uD83D\uDE3E " +
                "\uD83D\uDC50 " +
                "\uD83E\uDD32 " +
                "\uD83D\uDE4C " +
                "\uD83D\uDC4F " +
                "\uD83D\uDE4F " +
                "\uD83E\uDD1D " +
                "\uD83D\uDC4D " +
                "\uD83D\uDC4E " +
                "\uD83D\uDC4A " +
                "\u270A " +
                "\uD83E\uDD1B " +
                "\uD83E\uDD1C " +
                "\uD83E\uDD1E " +
                "\u270C " +
                "\uD83E\uDD18 " +
                "\uD83E\uDD1F " +
                "\uD83D\uDC4C " +
                "\uD83D\uDC48 " +
                "\uD83D\uDC49 " +
                "\uD83D\uDC46 " +
                "\uD83D\uDC47 " +
                "\u261D " +
                "\u270B " +
                "\uD83E\uDD1A " +
                "\uD83D\uDD90 " +
                "\uD83D\uDD96 " +
                "\uD83D\uDC4B " +
                "\uD83E\uDD19 " +
                "\uD83D\uDCAA " +
                "\uD83D\uDD95 " +
                "\u270D " +
                "\uD83E\uDD33 " +
                "\uD83D\uDC85 " +
                "\uD83D\uDC44 " +
                "\uD83D\uDC45 " +
                "\uD83D\uDC42 " +
                "\uD83D\uDC43 " +
                "\uD83D\uDC41 " +
                "\uD83D\uDC40 " +
                "\uD83E\uDDE0 " +
                "\uD83D\uDC64 " +
                "\uD83D\uDC65 " +
                "\uD83D\uDDE3 " +
                "\uD83D\uDC76 " +
                "\uD83D\uDC67 " +
                "\uD83E\uDDD2 " +
                "\uD83D\uDC66 " +
                "\uD83D\uDC69 " +
                "\uD83E\uDDD1 " +
                "\uD83D\uDC68 " +
                "\uD83D\uDC71 " +
                "\uD83E\uDDD4 " +
                "\uD83D\uDC75 " +
                "\uD83E\uDDD3 " +
                "\uD83D\uDC74 " +
                "\uD83D\uDC72 " +
                "\uD83D\uDC73 " +
                "\uD83E\uDDD5 " +
                "\uD83D\uDC7C " +
                "\uD83D\uDC78 " +
                "\uD83E\uDD34 " +
                "\uD83D\uDC70 " +
                "\uD83E\uDD35 " +
                "\uD83D\uDE47 " +
                "\uD83D\uDC81 " +
                "\uD83D\uDE45 " +
                "\uD83D\uDE46 " +
                "\uD83E\uDD37 " +
                "\uD83D\uDE4B " +
                "\uD83E\uDD26 " +
                "\uD83D\uDE4E " +
                "\uD83D\uDE4D " +
                "\uD83D\uDC87 " +
                "\uD83D\uDC86 " +
                "\uD83E\uDD30 " +
                "\uD83E\uDD31 " +
                "\uD83D\uDEB6 " +
                "\uD83C\uDFC3 " +
                "\uD83D\uDC83 " +
                "\uD83D\uDD7A " +
                "\uD83D\uDC6B " +
                "\uD83D\uDC6D " +
                "\uD83D\uDC6C " +
                "\uD83D\uDC69\u200D\u2764\uFE0F\u200D\uD83D\uDC68 " +
                "\uD83D\uDC69\u200D\u2764\uFE0F\u200D\uD83D\uDC69 " +
                "\uD83D\uDC91 " +
                "\uD83D\uDC68\u200D\u2764\uFE0F\u200D\uD83D\uDC68 " +
                "\uD83D\uDC69\u200D\u2764\uFE0F\u200D\uD83D\uDC8B\u200D\uD83D\uDC68 " +
                "\uD83D\uDC69\u200D\u2764\uFE0F\u200D\uD83D\uDC8B\u200D\uD83D\uDC69 " +
                "\uD83D\uDC8F " +
                "\uD83D\uDC68\u200D\u2764\uFE0F\u200D\uD83D\uDC8B\u200D\uD83D\uDC68 " +
                "\u2764 " +
                "\uD83E\uDDE1 " +
                "\uD83D\uDC9B " +
                "\uD83D\uDC9A " +
                "\uD83D\uDC99 " +
                "\uD83D\uDC9C " +
                "\uD83D\uDDA4 " +
                "\uD83D\uDC94 " +
                "\u2763 " +
                "\uD83D\uDC95 " +
                "\uD83D\uDC9E " +
                "\uD83D\uDC93 " +
                "\uD83D\uDC97 " +
                "\uD83D\uDC96 " +
                "\uD83D\uDC98 " +
                "\uD83D\uDC9D " +
                "\uD83D\uDC9F");
        //球
        emoList.add("\u26BD " +
                "\uD83C\uDFC0 " +
                "\uD83C\uDFC8 " +
                "\u26BE " +
                "\uD83C\uDFBE " +
                "\uD83C\uDFD0 " +
                "\uD83C\uDFC9 " +
                "\uD83C\uDFB1 " +
                "\uD83C\uDFD3 " +
                "\uD83C\uDFF8 " +
                "\uD83E\uDD45 " +
                "\uD83C\uDFD2 " +
                "\uD83C\uDFD1 " +
                "\uD83C\uDFCF " +
                "\uD83E\uDD4C " +
                "\u26F3 " +
                "\uD83C\uDFF9 " +
                "\uD83C\uDFA3 " +
                "\uD83E\uDD4A " +
                "\uD83E\uDD4B " +
                "\u26F8 " +
                "\uD83C\uDFBF " +
                "\uD83D\uDEF7 " +
                "\u26F7 " +
                "\uD83C\uDFC2 " +
                "\uD83C\uDFCB\uFE0F " +
                "\uD83E\uDD3A " +
                "\uD83E\uDD3C " +
                "\uD83E\uDD38 " +
                "\u26F9\uFE0F " +
                "\uD83E\uDD3E " +
                "\uD83E\uDDD7 " +
                "\uD83C\uDFCC\uFE0F " +
                "\uD83E\uDDD8 " +
                "\uD83E\uDDD6 " +
                "\uD83C\uDFC4 " +
                "\uD83C\uDFCA " +
                "\uD83E\uDD3D " +
                "\uD83D\uDEA3 " +
                "\uD83C\uDFC7 " +
                "\uD83D\uDEB4 " +
                "\uD83D\uDEB5 " +
                "\uD83C\uDFBD " +
                "\uD83C\uDF96 " +
                "\uD83C\uDFC5 " +
                "\uD83E\uDD47 " +
                "\uD83E\uDD48 " +
                "\uD83E\uDD49 " +
                "\uD83C\uDFC6 " +
                "\uD83C\uDFF5 " +
                "\uD83C\uDF97 " +
                "\uD83C\uDFAB " +
                "\uD83C\uDF9F " +
                "\uD83C\uDFAA " +
                "\uD83E\uDD39 " +
                "\uD83C\uDFAD " +
                "\uD83C\uDFA8 " +
                "\uD83C\uDFAC " +
                "\uD83C\uDFA4 " +
                "\uD83C\uDFA7 " +
                "\uD83C\uDFBC " +
                "\uD83C\uDFB9 " +
                "\uD83E\uDD41 " +
                "\uD83C\uDFB7 " +
                "\uD83C\uDFBA " +
                "\uD83C\uDFB8 " +
                "\uD83C\uDFB2 " +
                "\u265F " +
                "\uD83C\uDFAF " +
                "\uD83C\uDFB3 " +
                "\uD83C\uDFAE " +
                "\uD83D\uDC7E " +
                "\uD83C\uDFB0 " +
                "\uD83D\uDC6E " +
                "\uD83D\uDC69\u200D\uD83D\uDE92 " +
                "\uD83E\uDDD1\u200D" +
                "\uD83D\uDE92 " +
                "\uD83D\uDC68\u200D\uD83D\uDE92 " +
                "\uD83D\uDC77 " +
                "\uD83D\uDC69\u200D\uD83C\uDFED " +
                "\uD83C\uDFED " +
                "\uD83D\uDC68\u200D\uD83C\uDFED " +
                "\uD83D\uDC69\u200D\uD83D\uDD27 " +
                "\uD83D\uDD27 " +
                "\uD83D\uDC68\u200D\uD83D\uDD27 " +
                "\uD83D\uDC69\u200D\uD83C\uDF3E " +
                "\uD83C\uDF3E " +
                "\uD83D\uDC68\u200D\uD83C\uDF3E " +
                "\uD83D\uDC69\u200D\uD83C\uDF73 " +
                "\uD83C\uDF73 " +
                "\uD83D\uDC68\u200D\uD83C\uDF73 " +
                "\uD83D\uDC69\u200D\uD83C\uDFA4 " +
                "\uD83C\uDFA4 " +
                "\uD83D\uDC68\u200D\uD83C\uDFA4 " +
                "\uD83D\uDC69\u200D\uD83C\uDFA8 " +
                "\uD83C\uDFA8 " +
                "\uD83D\uDC68\u200D\uD83C\uDFA8 " +
                "\uD83D\uDC69\u200D\uD83C\uDFEB " +
                "\uD83C\uDFEB " +
                "\uD83D\uDC68\u200D\uD83C\uDFEB " +
                "\uD83D\uDC69\u200D\uD83C\uDF93 " +
                "\uD83C\uDF93 " +
                "\uD83D\uDC68\u200D\uD83C\uDF93 " +
                "\uD83D\uDC69\u200D\uD83D\uDCBC " +
                "\uD83D\uDCBC " +
                "\uD83D\uDC68\u200D\uD83D\uDCBC " +
                "\uD83D\uDC69\u200D\uD83D\uDCBB " +
                "\uD83D\uDCBB " +
                "\uD83D\uDC68\u200D\uD83D\uDCBB " +
                "\uD83D\uDC69\u200D\uD83D\uDD2C " +
                "\uD83D\uDD2C " +
                "\uD83D\uDC68\u200D\uD83D\uDD2C " +
                "\uD83D\uDC69\u200D\uD83D\uDE80 " +
                "\uD83D\uDE80 " +
                "\uD83D\uDC68\u200D\uD83D\uDE80 " +
                "\uD83D\uDC69\u200D\u2695\uFE0F " +
                "\u2695\uFE0F " +
                "\uD83D\uDC68\u200D\u2695\uFE0F " +
                "\uD83D\uDC69\u200D\u2696\uFE0F " +
                "\u2696\uFE0F " +
                "\uD83D\uDC68\u200D\u2696\uFE0F " +
                "\uD83D\uDC69\u200D\u2708\uFE0F " +
                "\u2708\uFE0F " +
                "\uD83D\uDC68\u200D\u2708\uFE0F " +
                "\uD83D\uDC82 " +
                "\uD83D\uDD75\uFE0F " +
                "\uD83E\uDD36 " +
                "\uD83C\uDF85 " +
                "\uD83D\uDD74\uFE0F " +
                "\uD83E\uDDD9 " +
                "\uD83E\uDDDD " +
                "\uD83E\uDDDA " +
                "\uD83E\uDDDE " +
                "\uD83E\uDDDC " +
                "\uD83E\uDDDB " +
                "\uD83E\uDDDF " +
                "\uD83D\uDC6F " +
                "\uD83D\uDC6A " +
                "\uD83D\uDC68\u200D\uD83D\uDC69\u200D\uD83D\uDC67 " +
                "\uD83D\uDC68\u200D\uD83D\uDC69\u200D\uD83D\uDC67\u200D\uD83D\uDC66 " +
                "\uD83D\uDC68\u200D\uD83D\uDC69\u200D\uD83D\uDC66\u200D\uD83D\uDC66 " +
                "\uD83D\uDC68\u200D\uD83D\uDC69\u200D\uD83D\uDC67\u200D\uD83D\uDC67 " +
                "\uD83D\uDC69\u200D\uD83D\uDC69\u200D\uD83D\uDC66 " +
                "\uD83D\uDC69\u200D\uD83D\uDC69\u200D\uD83D\uDC67 " +
                "\uD83D\uDC69\u200D\uD83D\uDC69\u200D\uD83D\uDC67\u200D\uD83D\uDC66 " +
                "\uD83D\uDC69\u200D\uD83D\uDC69\u200D\uD83D\uDC66\u200D\uD83D\uDC66 " +
                "\uD83D\uDC69\u200D\uD83D\uDC69\u200D\uD83D\uDC67\u200D\uD83D\uDC67 " +
                "\uD83D\uDC68\u200D\uD83D\uDC68\u200D\uD83D\uDC66 " +
                "\uD83D\uDC68\u200D\uD83D\uDC68\u200D\uD83D\uDC67 " +
                "\uD83D\uDC68\u200D\uD83D\uDC68\u200D\uD83D\uDC67\u200D\uD83D\uDC66 " +
                "\uD83D\uDC68\u200D\uD83D\uDC68\u200D\uD83D\uDC66\u200D\uD83D\uDC66 " +
                "\uD83D\uDC68\u200D\uD83D\uDC68\u200D\uD83D\uDC67\u200D\uD83D\uDC67 " +
                "\uD83D\uDC69\u200D\uD83D\uDC66 " +
                "\uD83D\uDC69\u200D\uD83D\uDC67 " +
                "\uD83D\uDC69\u200D\uD83D\uDC67\u200D\uD83D\uDC66 " +
                "\uD83D\uDC69\u200D\uD83D\uDC66\u200D\uD83D\uDC66 " +
                "\uD83D\uDC69\u200D\uD83D\uDC67\u200D\uD83D\uDC67 " +
                "\uD83D\uDC68\u200D\uD83D\uDC66 " +
                "\uD83D\uDC68\u200D\uD83D\uDC67 " +
                "\uD83D\uDC68\u200D\uD83D\uDC67\u200D\uD83D\uDC66 " +
                "\uD83D\uDC68\u200D\uD83D\uDC66\u200D\uD83D\uDC66 " +
                "\uD83D\uDC68\u200D\uD83D\uDC67\u200D\uD83D\uDC67");
        //食物
        emoList.add("\uD83C\uDF4F " +
                "\uD83C\uDF4E " +
                "\uD83C\uDF50 " +
                "\uD83C\uDF4A " +
                "\uD83C\uDF4B " +
                "\uD83C\uDF4C " +
                "\uD83C\uDF49 " +
                "\uD83C\uDF47 " +
                "\uD83C\uDF53 " +
                "\uD83C\uDF48 " +
                "\uD83C\uDF52 " +
                "\uD83C\uDF51 " +
                "\uD83C\uDF4D " +
                "\uD83E\uDD65 " +
                "\uD83E\uDD5D " +
                "\uD83C\uDF45 " +
                "\uD83E\uDD51 " +
                "\uD83C\uDF46 " +
                "\uD83C\uDF36 " +
                "\uD83E\uDD52 " +
                "\uD83E\uDD66 " +
                "\uD83C\uDF3D " +
                "\uD83E\uDD55 " +
                "\uD83E\uDD57 " +
                "\uD83E\uDD54 " +
                "\uD83C\uDF60 " +
                "\uD83E\uDD5C " +
                "\uD83C\uDF6F " +
                "\uD83C\uDF5E " +
                "\uD83E\uDD50 " +
                "\uD83E\uDD56 " +
                "\uD83E\uDD68 " +
                "\uD83E\uDD5E " +
                "\uD83E\uDDC0 " +
                "\uD83C\uDF57 " +
                "\uD83C\uDF56 " +
                "\uD83E\uDD69 " +
                "\uD83C\uDF64 " +
                "\uD83E\uDD5A " +
                "\uD83C\uDF73 " +
                "\uD83E\uDD53 " +
                "\uD83C\uDF54 " +
                "\uD83C\uDF5F " +
                "\uD83C\uDF2D " +
                "\uD83C\uDF55 " +
                "\uD83C\uDF5D " +
                "\uD83E\uDD6A " +
                "\uD83C\uDF2E " +
                "\uD83C\uDF2F " +
                "\uD83E\uDD59 " +
                "\uD83C\uDF5C " +
                "\uD83E\uDD58 " +
                "\uD83C\uDF72 " +
                "\uD83E\uDD6B " +
                "\uD83C\uDF65 " +
                "\uD83C\uDF63 " +
                "\uD83C\uDF71 " +
                "\uD83C\uDF5B " +
                "\uD83C\uDF59 " +
                "\uD83C\uDF5A " +
                "\uD83C\uDF58 " +
                "\uD83E\uDD5F " +
                "\uD83C\uDF62 " +
                "\uD83C\uDF61 " +
                "\uD83C\uDF67 " +
                "\uD83C\uDF68 " +
                "\uD83C\uDF66 " +
                "\uD83C\uDF70 " +
                "\uD83C\uDF82 " +
                "\uD83E\uDD67 " +
                "\uD83C\uDF6E " +
                "\uD83C\uDF6D " +
                "\uD83C\uDF6C " +
                "\uD83C\uDF6B " +
                "\uD83C\uDF7F " +
                "\uD83C\uDF69 " +
                "\uD83C\uDF6A " +
                "\uD83E\uDD60 " +
                "\u2615 " +
                "\uD83C\uDF75 " +
                "\uD83E\uDD63 " +
                "\uD83C\uDF7C " +
                "\uD83E\uDD64 " +
                "\uD83E\uDD5B " +
                "\uD83C\uDF7A " +
                "\uD83C\uDF7B " +
                "\uD83C\uDF77 " +
                "\uD83E\uDD42 " +
                "\uD83E\uDD43 " +
                "\uD83C\uDF78 " +
                "\uD83C\uDF79 " +
                "\uD83C\uDF7E " +
                "\uD83C\uDF76 " +
                "\uD83E\uDD44 " +
                "\uD83C\uDF74 " +
                "\uD83C\uDF7D " +
                "\uD83E\uDD62 " +
                "\uD83E\uDD61");
        //动物
        emoList.add("\uD83D\uDC36 " +
                "\uD83D\uDC31 " +
                "\uD83D\uDC2D " +
                "\uD83D\uDC39 " +
                "\uD83D\uDC30 " +
                "\uD83D\uDC3B " +
                "\uD83D\uDC3C " +
                "\uD83D\uDC28 " +
                "\uD83D\uDC2F " +
                "\uD83E\uDD81 " +
                "\uD83D\uDC2E " +
                "\uD83D\uDC37 " +
                "\uD83D\uDC3D " +
                "\uD83D\uDC38 " +
                "\uD83D\uDC35 " +
                "\uD83D\uDE48 " +
                "\uD83D\uDE49 " +
                "\uD83D\uDE4A " +
                "\uD83D\uDC12 " +
                "\uD83E\uDD8D " +
                "\uD83D\uDC14 " +
                "\uD83D\uDC27 " +
                "\uD83D\uDC26 " +
                "\uD83D\uDC24 " +
                "\uD83D\uDC23 " +
                "\uD83D\uDC25 " +
                "\uD83D\uDC3A " +
                "\uD83E\uDD8A " +
                "\uD83D\uDC17 " +
                "\uD83D\uDC34 " +
                "\uD83E\uDD93 " +
                "\uD83E\uDD92 " +
                "\uD83E\uDD8C " +
                "\uD83E\uDD84 " +
                "\uD83D\uDC1D " +
                "\uD83D\uDC1B " +
                "\uD83E\uDD8B " +
                "\uD83D\uDC0C " +
                "\uD83D\uDC1E " +
                "\uD83D\uDC1C " +
                "\uD83E\uDd97 " +
                "\uD83D\uDd77 " +
                "\uD83D\uDd78 " +
                "\uD83E\uDd82 " +
                "\uD83D\uDC22 " +
                "\uD83D\uDC0D " +
                "\uD83E\uDd8E " +
                "\uD83D\uDC19 " +
                "\uD83E\uDd91 " +
                "\uD83E\uDd80 " +
                "\uD83E\uDd90 " +
                "\uD83D\uDC20 " +
                "\uD83D\uDC1F " +
                "\uD83D\uDC21 " +
                "\uD83D\uDC2C " +
                "\uD83E\uDd88 " +
                "\uD83D\uDC33 " +
                "\uD83D\uDC0B " +
                "\uD83D\uDC0A " +
                "\uD83D\uDC06 " +
                "\uD83D\uDC05 " +
                "\uD83D\uDC03 " +
                "\uD83D\uDC02 " +
                "\uD83D\uDC04 " +
                "\uD83D\uDC2A " +
                "\uD83D\uDC2B " +
                "\uD83D\uDC18 " +
                "\uD83E\uDd8F " +
                "\uD83D\uDC10 " +
                "\uD83D\uDC0F " +
                "\uD83D\uDC11 " +
                "\uD83D\uDC0E " +
                "\uD83D\uDC16 " +
                "\uD83E\uDD87 " +
                "\uD83D\uDC13 " +
                "\uD83E\uDd83 " +
                "\uD83D\uDd4A " +
                "\uD83E\uDd85 " +
                "\uD83E\uDd86 " +
                "\uD83E\uDd89 " +
                "\uD83D\uDC15 " +
                "\uD83D\uDC29 " +
                "\uD83D\uDC08 " +
                "\uD83D\uDC07 " +
                "\uD83D\uDC00 " +
                "\uD83D\uDC01 " +
                "\uD83D\uDC3F " +
                "\uD83E\uDd94 " +
                "\uD83D\uDC3E " +
                "\uD83D\uDC09 " +
                "\uD83D\uDC32 " +
                "\uD83E\uDd95 " +
                "\uD83E\uDd96 " +
                "\uD83C\uDF35 " +
                "\uD83C\uDF84 " +
                "\uD83C\uDF32 " +
                "\uD83C\uDF33 " +
                "\uD83C\uDF34 " +
                "\uD83C\uDF31 " +
                "\uD83C\uDF3F " +
                "\u2618 " +
                "\uD83C\uDF40 " +
                "\uD83C\uDF8D " +
                "\uD83C\uDF8B " +
                "\uD83C\uDF43 " +
                "\uD83C\uDF42 " +
                "\uD83C\uDF41 " +
                "\uD83C\uDF3E " +
                "\uD83C\uDF3A " +
                "\uD83C\uDF3B " +
                "\uD83C\uDF39 " +
                "\uD83E\uDd40 " +
                "\uD83C\uDF37 " +
                "\uD83C\uDF3C " +
                "\uD83C\uDF38 " +
                "\uD83D\uDC90 " +
                "\uD83C\uDF44 " +
                "\uD83C\uDF30 " +
                "\uD83D\uDC1A " +
                "\uD83C\uDF0E " +
                "\uD83C\uDF0D " +
                "\uD83C\uDF0F " +
                "\uD83C\uDF15 " +
                "\uD83C\uDF16 " +
                "\uD83C\uDF17 " +
                "\uD83C\uDF18 " +
                "\uD83C\uDF11 " +
                "\uD83C\uDF12 " +
                "\uD83C\uDF13 " +
                "\uD83C\uDF14 " +
                "\uD83C\uDF19 " +
                "\uD83C\uDF1A " +
                "\uD83C\uDF1D " +
                "\uD83C\uDF1B " +
                "\uD83C\uDF1C " +
                "\u2B50 " +
                "\uD83C\uDF1F " +
                "\uD83D\uDCAB " +
                "\u2728 " +
                "\u2604 " +
                "\uD83C\uDF1E " +
                "\u2600 " +
                "\uD83C\uDF24 " +
                "\u26C5 " +
                "\uD83C\uDF25 " +
                "\uD83C\uDF26 " +
                "\u2601 " +
                "\uD83C\uDF27 " +
                "\u26C8 " +
                "\uD83C\uDF29 " +
                "\u26A1 " +
                "\uD83D\uDD25 " +
                "\uD83D\uDCA5 " +
                "\u2744 " +
                "\uD83C\uDF28 " +
                "\u2603 " +
                "\u26C4 " +
                "\uD83C\uDF2C " +
                "\uD83D\uDCA8 " +
                "\uD83C\uDF2A " +
                "\uD83C\uDF2B " +
                "\uD83C\uDF08 " +
                "\u2614 " +
                "\uD83D\uDCA7 " +
                "\uD83D\uDCA6 " +
                "\uD83C\uDF0A");
        //建筑
        emoList.add("\uD83D\uDE97 " +
                "\uD83D\uDE99 " +
                "\uD83D\uDE95 " +
                "\uD83D\uDE8C " +
                "\uD83D\uDE8E " +
                "\uD83C\uDFCE " +
                "\uD83D\uDE93 " +
                "\uD83D\uDE91 " +
                "\uD83D\uDE92 " +
                "\uD83D\uDE90 " +
                "\uD83D\uDE9A " +
                "\uD83D\uDE9B " +
                "\uD83D\uDE9C " +
                "\uD83C\uDFCD " +
                "\uD83D\uDEF5 " +
                "\uD83D\uDEB2 " +
                "\uD83D\uDEF4 " +
                "\uD83D\uDEA8 " +
                "\uD83D\uDE94 " +
                "\uD83D\uDE8D " +
                "\uD83D\uDE98 " +
                "\uD83D\uDE96 " +
                "\uD83D\uDEA1 " +
                "\uD83D\uDEA0 " +
                "\uD83D\uDE9F " +
                "\uD83D\uDE83 " +
                "\uD83D\uDE8B " +
                "\uD83D\uDE9D " +
                "\uD83D\uDE84 " +
                "\uD83D\uDE85 " +
                "\uD83D\uDE88 " +
                "\uD83D\uDE9E " +
                "\uD83D\uDE82 " +
                "\uD83D\uDE86 " +
                "\uD83D\uDE87 " +
                "\uD83D\uDE8A " +
                "\uD83D\uDE89 " +
                "\uD83D\uDE81 " +
                "\uD83D\uDEE9 " +
                "\u2708 " +
                "\uD83D\uDEEB " +
                "\uD83D\uDEEC " +
                "\uD83D\uDCBA " +
                "\uD83D\uDEF0 " +
                "\uD83D\uDE80 " +
                "\uD83D\uDEF8 " +
                "\uD83D\uDEF6 " +
                "\u26F5 " +
                "\uD83D\uDEE5 " +
                "\uD83D\uDEA4 " +
                "\u26F4 " +
                "\uD83D\uDEF3 " +
                "\uD83D\uDEA2 " +
                "\u2693 " +
                "\u26FD " +
                "\uD83D\uDEA7 " +
                "\uD83D\uDE8F " +
                "\uD83D\uDEA6 " +
                "\uD83D\uDEA5 " +
                "\uD83D\uDED1 " +
                "\uD83C\uDFA1 " +
                "\uD83C\uDFA2 " +
                "\uD83C\uDFA0 " +
                "\uD83C\uDFD7 " +
                "\uD83C\uDF01 " +
                "\uD83D\uDDFC " +
                "\uD83C\uDFED " +
                "\u26F2 " +
                "\uD83C\uDF91 " +
                "\u26F0 " +
                "\uD83C\uDFD4 " +
                "\uD83D\uDDFB " +
                "\uD83C\uDF0B " +
                "\uD83D\uDDFE " +
                "\uD83C\uDFD5 " +
                "\u26FA " +
                "\uD83C\uDFDE " +
                "\uD83D\uDEE3 " +
                "\uD83D\uDEE4 " +
                "\uD83C\uDF05 " +
                "\uD83C\uDF04 " +
                "\uD83C\uDFDC " +
                "\uD83C\uDFD6 " +
                "\uD83C\uDFDD " +
                "\uD83C\uDF07 " +
                "\uD83C\uDF06 " +
                "\uD83C\uDFD9 " +
                "\uD83C\uDF03 " +
                "\uD83C\uDF09 " +
                "\uD83C\uDF0C " +
                "\uD83C\uDF20 " +
                "\uD83C\uDF87 " +
                "\uD83C\uDF86 " +
                "\uD83C\uDFD8 " +
                "\uD83C\uDFF0 " +
                "\uD83C\uDFEF " +
                "\uD83C\uDFDF " +
                "\uD83D\uDDFD " +
                "\uD83C\uDFE0 " +
                "\uD83C\uDFE1 " +
                "\uD83C\uDFDA " +
                "\uD83C\uDFE2 " +
                "\uD83C\uDFEC " +
                "\uD83C\uDFE3 " +
                "\uD83C\uDFE4 " +
                "\uD83C\uDFE5 " +
                "\uD83C\uDFE6 " +
                "\uD83C\uDFE8 " +
                "\uD83C\uDFEA " +
                "\uD83C\uDFEB " +
                "\uD83C\uDFE9 " +
                "\uD83D\uDC92 " +
                "\uD83C\uDFDB " +
                "\u26EA " +
                "\uD83D\uDD4C " +
                "\uD83D\uDD4D " +
                "\uD83D\uDD4B " +
                "\u26E9");
        //物品
        emoList.add("\u231A " +
                "\uD83D\uDCF1 " +
                "\uD83D\uDCF2 " +
                "\uD83D\uDCBB " +
                "\u2328 " +
                "\uD83D\uDDA5 " +
                "\uD83D\uDDA8 " +
                "\uD83D\uDDB1 " +
                "\uD83D\uDDB2 " +
                "\uD83D\uDD79 " +
                "\uD83D\uDDDC " +
                "\uD83D\uDCBD " +
                "\uD83D\uDCBE " +
                "\uD83D\uDCBF " +
                "\uD83D\uDCC0 " +
                "\uD83D\uDCFC " +
                "\uD83D\uDCF7 " +
                "\uD83D\uDCF8 " +
                "\uD83D\uDCF9 " +
                "\uD83C\uDFA5 " +
                "\uD83D\uDCFD " +
                "\uD83C\uDF9E " +
                "\uD83D\uDCDE " +
                "\u260E " +
                "\uD83D\uDCDF " +
                "\uD83D\uDCE0 " +
                "\uD83D\uDCFA " +
                "\uD83D\uDCFB " +
                "\uD83C\uDF99 " +
                "\uD83C\uDF9A " +
                "\uD83C\uDF9B " +
                "\u23F1 " +
                "\u23F2 " +
                "\u23F0 " +
                "\uD83D\uDd70 " +
                "\u23F3 " +
                "\u231B " +
                "\uD83D\uDCE1 " +
                "\uD83D\uDD0B " +
                "\uD83D\uDD0C " +
                "\uD83D\uDCA1 " +
                "\uD83D\uDD26 " +
                "\uD83D\uDD6F " +
                "\uD83D\uDDD1 " +
                "\uD83D\uDee2 " +
                "\uD83D\uDed2 " +
                "\uD83D\uDcb8 " +
                "\uD83D\uDcb5 " +
                "\uD83D\uDcb4 " +
                "\uD83D\uDcb6 " +
                "\uD83D\uDcb7 " +
                "\uD83D\uDcb0 " +
                "\uD83D\uDcb3 " +
                "\uD83D\uDc8e " +
                "\u2696 " +
                "\uD83D\uDD27 " +
                "\uD83D\uDD28 " +
                "\u2692 " +
                "\uD83D\uDee0 " +
                "\u26CF " +
                "\uD83D\uDd29 " +
                "\u2699 " +
                "\u26D3 " +
                "\uD83D\uDd2b " +
                "\uD83D\uDca3 " +
                "\uD83D\uDd2a " +
                "\uD83D\uDde1 " +
                "\u2694 " +
                "\uD83D\uDee1 " +
                "\uD83D\uDeac " +
                "\u26B0 " +
                "\u26B1 " +
                "\uD83C\uDFFA " +
                "\uD83D\uDd2e " +
                "\uD83D\uDcff " +
                "\uD83D\udc88 " +
                "\u2697 " +
                "\uD83D\udd2d " +
                "\uD83D\udd2c " +
                "\uD83D\udd73 " +
                "\uD83D\udc8a " +
                "\uD83D\udc89 " +
                "\uD83C\uDF21 " +
                "\uD83C\uDFF7 " +
                "\uD83D\udd16 " +
                "\uD83D\udebd " +
                "\uD83D\udebf " +
                "\uD83D\udec1 " +
                "\uD83D\udec0 " +
                "\uD83D\udd11 " +
                "\uD83D\uDddd " +
                "\uD83D\udecb " +
                "\uD83D\udecc " +
                "\uD83D\udecf " +
                "\uD83D\udeaa " +
                "\uD83D\udece " +
                "\uD83D\uDdbc " +
                "\uD83D\uDDFA " +
                "\u26f1 " +
                "\uD83D\uDDFF " +
                "\uD83D\udecd " +
                "\uD83C\uDf88 " +
                "\uD83C\udf8f " +
                "\uD83C\udf80 " +
                "\uD83C\udf81 " +
                "\uD83C\udf8a " +
                "\uD83C\udf89 " +
                "\uD83C\udf8e " +
                "\uD83C\udf90 " +
                "\uD83C\udfee " +
                "\u2709 " +
                "\uD83D\udce9 " +
                "\uD83D\udce8 " +
                "\uD83D\udce7 " +
                "\uD83D\udc8c " +
                "\uD83D\udcee " +
                "\uD83D\udcea " +
                "\uD83D\udceb " +
                "\uD83D\udcec " +
                "\uD83D\udced " +
                "\uD83D\udce6 " +
                "\uD83D\udcef " +
                "\uD83D\udce5 " +
                "\uD83D\udce4 " +
                "\uD83D\udcdc " +
                "\uD83D\udcc3 " +
                "\uD83D\udcd1 " +
                "\uD83D\udcca " +
                "\uD83D\udcc8 " +
                "\uD83D\udcc9 " +
                "\uD83D\udcc4 " +
                "\uD83D\udcc5 " +
                "\uD83D\udcc6 " +
                "\uD83D\uddd3 " +
                "\uD83D\udcc7 " +
                "\uD83D\uddc3 " +
                "\uD83D\uddf3 " +
                "\uD83D\uddc4 " +
                "\uD83D\udccb " +
                "\uD83D\uddd2 " +
                "\uD83D\udcc1 " +
                "\uD83D\udcc2 " +
                "\uD83D\uddc2 " +
                "\uD83D\uddde " +
                "\uD83D\udcf0 " +
                "\uD83D\udcd3 " +
                "\uD83D\udcd5 " +
                "\uD83D\udcd7 " +
                "\uD83D\udcd8 " +
                "\uD83D\udcd9 " +
                "\uD83D\udcd4 " +
                "\uD83D\udcd2 " +
                "\uD83D\udcda " +
                "\uD83D\udcd6 " +
                "\uD83D\udd17 " +
                "\uD83D\udcce " +
                "\uD83D\udd87 " +
                "\u2702" +
                " \uD83D\uDcd0 " +
                "\uD83D\uDccf " +
                "\uD83D\uDccc " +
                "\uD83D\uDccd " +
                "\uD83D\udd10 " +
                "\uD83D\udd12 " +
                "\uD83D\udd13 " +
                "\uD83D\udd0f " +
                "\uD83D\udd8a " +
                "\uD83D\udd8b " +
                "\u2712 " +
                "\uD83D\udcdd " +
                "\u270F " +
                "\uD83D\udd8d " +
                "\uD83D\udd8c " +
                "\uD83D\udd0d " +
                "\uD83D\udd0e " +
                "\uD83D\udc5a " +
                "\uD83D\udc55 " +
                "\uD83E\udde5 " +
                "\uD83D\udc56 " +
                "\uD83D\udc54 " +
                "\uD83D\udc57 " +
                "\uD83D\udc58 " +
                "\uD83D\udc59 " +
                "\uD83D\udc84 " +
                "\uD83D\udc8b " +
                "\uD83D\udc63 " +
                "\uD83E\udde6" +
                " \uD83D\udc60 " +
                "\uD83D\udc61 " +
                "\uD83D\udc62 " +
                "\uD83D\udc5e " +
                "\uD83D\udc5f " +
                "\uD83E\udde2 " +
                "\uD83D\udc52 " +
                "\uD83C\udfa9 " +
                "\uD83C\udf93 " +
                "\uD83D\udc51 " +
                "\u26D1 " +
                "\uD83C\udf92 " +
                "\uD83D\udc5d " +
                "\uD83D\udc5b " +
                "\uD83D\udc5c " +
                "\uD83D\udcbc " +
                "\uD83D\udc53 " +
                "\uD83D\udd76 " +
                "\uD83E\udde3 " +
                "\uD83E\udde4 " +
                "\uD83D\udc8d " +
                "\uD83C\udf02 " +
                "\u2602");
        //符号1
        emoList.add("\u262e \u271d " +
                "\u262a \uD83d\udd49 " +
                "\u2638 \u2721 " +
                "\uD83D\udd2f \uD83D\udd4e " +
                "\u262f \u2626 " +
                "\ud83d\uded0 \u26ce " +
                "\u2648 \u2649 " +
                "\u264a \u264b " +
                "\u264c \u264d " +
                "\u264e \u264f " +
                "\u2650 \u2651 " +
                "\u2652 \u2653 " +
                "\uD83C\uDd94 \u269b " +
                "\u2695 \u2622 " +
                "\u2623 \uD83D\udcf4 " +
                "\uD83D\udcf3 \uD83C\ude36 " +
                "\uD83C\ude1a \uD83C\ude38 " +
                "\uD83C\ude3a \uD83C\ude37" +
                " \u2734 " +
                "\uD83C\udd9a \uD83C\ude51 " +
                "\uD83D\udcae \uD83C\ude50 " +
                "\u3299 \u3297 " +
                "\uD83C\ude34 \uD83C\ude35 " +
                "\uD83C\ude39 \uD83C\ude32 " +
                "\uD83C\udd70 \uD83C\udd71 " +
                "\uD83C\udd8e " +
                "\uD83C\udd91 " +
                "\uD83C\udd7e " +
                "\uD83C\udd98 " +
                "\u26d4 \uD83d\udcdb " +
                "\uD83d\udeab \u274c " +
                "\u2b55 \uD83D\udca2 " +
                "\u2668 \uD83d\udeb7 " +
                "\uD83d\udeaf " +
                "\uD83d\udeb3 " +
                "\uD83d\udeb1 " +
                "\uD83d\udd1e " +
                "\uD83d\udcf5 " +
                "\uD83d\udead " +
                "\u2757 " +
                "\u2755 \u2753 " +
                "\u2754 \u203c " +
                "\u2049 " +
                "\uD83d\udcaf " +
                "\uD83d\udd05 " +
                "\uD83d\udd06 " +
                "\uD83d\udd31 " +
                "\u269c " +
                "\u303d " +
                "\u26A0 " +
                "\uD83d\udeb8 " +
                "\uD83d\udd30 " +
                "\u267b " +
                "\uD83c\ude2f " +
                "\uD83d\udcb9 " +
                "\u2747 \u2733 " +
                "\u274e \u2705 " +
                "\uD83D\udca0 \uD83c\udf00 " +
                "\u27bf \uD83c\udf10 " +
                "\u267e \u24c2 " +
                "\uD83c\udfe7 \uD83d\udebe" +
                " \u267f " +
                "\uD83c\udd7f " +
                "\uD83c\ude33 " +
                "\uD83c\ude02 \uD83d\udec2 " +
                "\uD83d\udec3 \uD83d\udec4 " +
                "\uD83d\udec5 " +
                "\uD83d\udeb0 " +
                "\uD83d\udeb9 " +
                "\u2642 " +
                "\uD83d\udeba " +
                "\u2640 " +
                "\u26a7 " +
                "\uD83d\udebc " +
                "\uD83d\udebb " +
                "\uD83d\udeae " +
                "\uD83c\udfa6 " +
                "\uD83d\udcf6 " +
                "\uD83c\ude01 \uD83c\udd96 " +
                "\uD83c\udd97 " +
                "\uD83c\udd99 \uD83c\udd92 " +
                "\uD83c\udd95 " +
                "\uD83c\udd93 " +
                "0\u20e3" +
                " 1\u20e3" +
                " 2\u20e3" +
                " 3\u20e3" +
                " 4\u20e3" +
                " 5\u20e3" +
                " 6\u20e3" +
                " 7\u20e3" +
                " 8\u20e3" +
                " 9\u20e3" +
                " \uD83d\udd1f " +
                "\uD83d\udd22 " +
                "\u25b6 " +
                "\u23f8 \u23ef " +
                "\u23f9 " +
                "\u23fa " +
                "\u23cf " +
                "\u23ed " +
                "\u23ee " +
                "\u23e9 " +
                "\u23ea " +
                "\uD83d\udd00 " +
                "\uD83d\udd01 " +
                "\uD83d\udd02 " +
                "\u25c0 " +
                "\uD83d\udd3c \uD83d\udd3d " +
                "\u23eb \u23ec " +
                "\u27a1 " +
                "\u2b05 " +
                "\u2b06 " +
                "\u2b07 " +
                "\u2197 " +
                "\u2198 " +
                "\u2199 " +
                "\u2196 " +
                "\u2195 " +
                "\u2194 " +
                "\uD83d\udd04 " +
                "\u21aa " +
                "\u21a9 " +
                "\uD83d\udd03 " +
                "\u2934 " +
                "\u2935 " +
                "#\u20e3" +
                " *\u20e3" +
                " \u2139 " +
                "\uD83d\udd24 " +
                "\uD83d\udd21 " +
                "\uD83d\udd20 " +
                "\uD83d\udd23 " +
                "\uD83c\udfb5 " +
                "\uD83c\udfb6 " +
                "\u3030 " +
                "\u27b0 " +
                "\u2714 " +
                "\u2795 \u2796 " +
                "\u2797 \u2716 " +
                "\uD83d\udcb2 " +
                "\uD83d\udcb1 " +
                "\u00A9 \u00AE " +
                "\u2122 \uD83D\udD1A " +
                "\uD83D\udD19 " +
                "\uD83D\udD1B " +
                "\uD83D\udD1D " +
                "\uD83D\udD1C " +
                "\u2611 " +
                "\uD83D\udd18 " +
                "\uD83D\udd34 " +
                "\uD83D\udd35 " +
                "\u26ab \u26AA " +
                "\u2b1b \u2b1c " +
                "\u25fc \u25fb " +
                "\u25fe \u25fd " +
                "\u25aa \u25ab " +
                "\uD83D\udd38 " +
                "\uD83D\udd39 " +
                "\uD83D\udd36 " +
                "\uD83D\udd37 " +
                "\uD83D\udd3a \uD83D\udd3b " +
                "\uD83D\udd32 \uD83D\udd33 " +
                "\uD83D\udd08 \uD83D\udd09 " +
                "\uD83D\udd0a \uD83d\udd07" +
                " \uD83d\udce3 " +
                "\uD83d\udce2 " +
                "\uD83D\udd14 " +
                "\uD83D\udd15 " +
                "\uD83C\udccf " +
                "\uD83c\udc04 " +
                "\u2660 \u2663 " +
                "\u2665 \u2666 " +
                "\uD83c\udfb4 " +
                "\uD83D\udc41\u200d\uD83D\udde8" +
                " \uD83D\udde8 " +
                "\uD83D\udcad " +
                "\uD83D\uddef " +
                "\uD83D\udcac " +
                "\uD83D\udd50 " +
                "\uD83D\udd51 " +
                "\uD83D\udd52 " +
                "\uD83D\udd53 " +
                "\uD83D\udd54 " +
                "\uD83D\udd55 " +
                "\uD83D\udd56 " +
                "\uD83D\udd57 " +
                "\uD83D\udd58 " +
                "\uD83D\udd59 " +
                "\uD83D\udd5a " +
                "\uD83D\udd5b " +
                "\uD83D\udd5c " +
                "\uD83D\udd5d " +
                "\uD83D\udd5e " +
                "\uD83D\udd5f " +
                "\uD83D\udd60 " +
                "\uD83D\udd61 " +
                "\uD83D\udd62 " +
                "\uD83D\udd63 " +
                "\uD83D\udd64 " +
                "\uD83D\udd65 " +
                "\uD83D\udd66 " +
                "\uD83D\udd67");
        //旗帜
        emoList.add("\uD83C\uDFF3\uFE0F" +
                " \uD83C\uDFF4" +
                " \uD83C\uDFC1" +
                " \uD83D\uDEA9" +
                " \uD83C\uDFF3\uFE0F\u200D" +
                "\uD83C\uDF08 \uD83C\uDFF4\u200D" +
                "\u2620\uFE0F" +
                " \uD83C\uDDE6\uD83C\uDDEB " +
                "\uD83C\uDDE6\uD83C\uDDFD" +
                " \uD83C\uDDE6\uD83C\uDDF1" +
                " \uD83C\uDDE9\uD83C\uDDFF" +
                " \uD83C\uDDE6\uD83C\uDDF8" +
                " \uD83C\uDDE6\uD83C\uDDE9" +
                " \uD83C\uDDE6\uD83C\uDDF4" +
                " \uD83C\uDDE6\uD83C\uDDEE" +
                " \uD83C\uDDE6\uD83C\uDDF6" +
                " \uD83C\uDDE6\uD83C\uDDEC" +
                " \uD83C\uDDE6\uD83C\uDDF7" +
                " \uD83C\uDDE6\uD83C\uDDF2" +
                " \uD83C\uDDE6\uD83C\uDDFC" +
                " \uD83C\uDDE6\uD83C\uDDFA" +
                " \uD83C\uDDE6\uD83C\uDDF9" +
                " \uD83C\uDDE6\uD83C\uDDFF" +
                " \uD83C\uDDE7\uD83C\uDDF8" +
                " \uD83C\uDDE7\uD83C\uDDED" +
                " \uD83C\uDDE7\uD83C\uDDE9" +
                " \uD83C\uDDE7\uD83C\uDDE7" +
                " \uD83C\uDDE7\uD83C\uDDFE" +
                " \uD83C\uDDE7\uD83C\uDDEA" +
                " \uD83C\uDDE7\uD83C\uDDFF" +
                " \uD83C\uDDE7\uD83C\uDDEF" +
                " \uD83C\uDDE7\uD83C\uDDF2" +
                " \uD83C\uDDE7\uD83C\uDDF9" +
                " \uD83C\uDDE7\uD83C\uDDF4" +
                " \uD83C\uDDE7\uD83C\uDDE6" +
                " \uD83C\uDDE7\uD83C\uDDFC" +
                " \uD83C\uDDE7\uD83C\uDDF7" +
                " \uD83C\uDDEE\uD83C\uDDF4" +
                " \uD83C\uDDFB\uD83C\uDDEC" +
                " \uD83C\uDDE7\uD83C\uDDF3" +
                " \uD83C\uDDE7\uD83C\uDDEC" +
                " \uD83C\uDDE7\uD83C\uDDEB" +
                " \uD83C\uDDE7\uD83C\uDDEE" +
                " \uD83C\uDDF0\uD83C\uDded" +
                " \uD83C\uDDE8\uD83C\uDDF2" +
                " \uD83C\uDDE8\uD83C\uDDE6" +
                " \uD83C\uDDEE\uD83C\uDDE8" +
                " \uD83C\uDDE8\uD83C\uDDFB" +
                " \uD83C\uDDE7\uD83C\uDDF6" +
                " \uD83C\uDDF0\uD83C\uDDFE" +
                " \uD83C\uDDE8\uD83C\uDDEB" +
                " \uD83C\uDDF9\uD83C\uDDE9" +
                " \uD83C\uDDE8\uD83C\uDDF1" +
                " \uD83C\uDDE8\uD83C\uDDF3" +
                " \uD83C\uDDE8\uD83C\uDDFD" +
                " \uD83C\uDDE8\uD83C\uDDE8" +
                " \uD83C\uDDE8\uD83C\uDDF4" +
                " \uD83C\uDDF0\uD83C\uDDF2" +
                " \uD83C\uDDE8\uD83C\uDDEC" +
                " \uD83C\uDDE8\uD83C\uDDE9" +
                " \uD83C\uDDE8\uD83C\uDDF0" +
                " \uD83C\uDDE8\uD83C\uDDF7" +
                " \uD83C\uDDE8\uD83C\uDDEE" +
                " \uD83C\uDded\uD83C\uDDf7" +
                " \uD83C\uDDE8\uD83C\uDDfa" +
                " \uD83C\uDDE8\uD83C\uDDfc" +
                " \uD83C\uDDE8\uD83C\uDDfe" +
                " \uD83C\uDDE8\uD83C\uDDff" +
                " \uD83C\uDDE9\uD83C\uDDf0" +
                " \uD83C\uDDE9\uD83C\uDDef" +
                " \uD83C\uDDE9\uD83C\uDDf2" +
                " \uD83C\uDDE9\uD83C\uDDf4" +
                " \uD83C\uDDEA\uD83C\uDDE8" +
                " \uD83C\uDDEA\uD83C\uDDEC" +
                " \uD83C\uDDF8\uD83C\uDDFB" +
                " \uD83C\uDDEC\uD83C\uDDF6" +
                " \uD83C\uDDEA\uD83C\uDDF7" +
                " \uD83C\uDDEA\uD83C\uDDEA" +
                " \uD83C\uDDEA\uD83C\uDDF9" +
                " \uD83C\uDDEA\uD83C\uDDFA" +
                " \uD83C\uDDEB\uD83C\uDDF0" +
                " \uD83C\uDDEB\uD83C\uDDF4" +
                " \uD83C\uDDEB\uD83C\uDDEF" +
                " \uD83C\uDDEB\uD83C\uDDEE" +
                " \uD83C\uDDEB\uD83C\uDDF7" +
                " \uD83C\uDDEC\uD83C\uDDEB" +
                " \uD83C\uDDF5\uD83C\uDDEB" +
                " \uD83C\uDDF9\uD83C\uDDEB" +
                " \uD83C\uDDEC\uD83C\uDDE6" +
                " \uD83C\uDDEC\uD83C\uDDF2" +
                " \uD83C\uDDEC\uD83C\uDDEA" +
                " \uD83C\uDDE9\uD83C\uDDEA" +
                " \uD83C\uDDEC\uD83C\uDDED" +
                " \uD83C\uDDEC\uD83C\uDDEE" +
                " \uD83C\uDDEC\uD83C\uDDF7" +
                " \uD83C\uDDEC\uD83C\uDDF1" +
                " \uD83C\uDDEC\uD83C\uDDE9" +
                " \uD83C\uDDEC\uD83C\uDDF5" +
                " \uD83C\uDDEC\uD83C\uDDFA" +
                " \uD83C\uDDEC\uD83C\uDDF9" +
                " \uD83C\uDDEC\uD83C\uDDEC" +
                " \uD83C\uDDEC\uD83C\uDDF3" +
                " \uD83C\uDDEC\uD83C\uDDFC" +
                " \uD83C\uDDEC\uD83C\uDDFE" +
                " \uD83C\uDded\uD83C\uDDF9" +
                " \uD83C\uDded\uD83C\uDDF3" +
                " \uD83C\uDded\uD83C\uDDF0" +
                " \uD83C\uDded\uD83C\uDDFA" +
                " \uD83C\uDDEE\uD83C\uDDF8" +
                " \uD83C\uDDEE\uD83C\uDDF3" +
                " \uD83C\uDDEE\uD83C\uDDE9" +
                " \uD83C\uDDEE\uD83C\uDDF7" +
                " \uD83C\uDDEE\uD83C\uDDF6" +
                " \uD83C\uDDEE\uD83C\uDDEA" +
                " \uD83C\uDDEE\uD83C\uDDF2" +
                " \uD83C\uDDEE\uD83C\uDDF1" +
                " \uD83C\uDDEE\uD83C\uDDF9" +
                " \uD83C\uDDEF\uD83C\uDDF2" +
                " \uD83C\uDDEF\uD83C\uDDF5" +
                " \uD83C\uDF8C" +
                " \uD83C\uDDEF\uD83C\uDDEA" +
                " \uD83C\uDDEF\uD83C\uDDF4" +
                " \uD83C\uDDF0\uD83C\uDDFF" +
                " \uD83C\uDDF0\uD83C\uDDEA" +
                " \uD83C\uDDF0\uD83C\uDDEE" +
                " \uD83C\uDDFD\uD83C\uDDF0" +
                " \uD83C\uDDF0\uD83C\uDDFC" +
                " \uD83C\uDDF0\uD83C\uDDEC" +
                " \uD83C\uDDF1\uD83C\uDDE6" +
                " \uD83C\uDDF1\uD83C\uDDFB" +
                " \uD83C\uDDF1\uD83C\uDDE7" +
                " \uD83C\uDDF1\uD83C\uDDF8" +
                " \uD83C\uDDF1\uD83C\uDDF7" +
                " \uD83C\uDDF1\uD83C\uDDFE" +
                " \uD83C\uDDF1\uD83C\uDDEE" +
                " \uD83C\uDDF1\uD83C\uDDF9" +
                " \uD83C\uDDF1\uD83C\uDDFA" +
                " \uD83C\uDDF2\uD83C\uDDF4" +
                " \uD83C\uDDF2\uD83C\uDDF0" +
                " \uD83C\uDDF2\uD83C\uDDEC" +
                " \uD83C\uDDF2\uD83C\uDDFC" +
                " \uD83C\uDDF2\uD83C\uDDFE" +
                " \uD83C\uDDF2\uD83C\uDDFB" +
                " \uD83C\uDDF2\uD83C\uDDF1" +
                " \uD83C\uDDF2\uD83C\uDDF9" +
                " \uD83C\uDDF2\uD83C\uDded" +
                " \uD83C\uDDF2\uD83C\uDDF6" +
                " \uD83C\uDDF2\uD83C\uDDF7" +
                " \uD83C\uDDF2\uD83C\uDDFA" +
                " \uD83C\uDDFE\uD83C\uDDF9" +
                " \uD83C\uDDF2\uD83C\uDDFD" +
                " \uD83C\uDDEB\uD83C\uDDF2" +
                " \uD83C\uDDF2\uD83C\uDDE9" +
                " \uD83C\uDDF2\uD83C\uDDE8" +
                " \uD83C\uDDF2\uD83C\uDDF3" +
                " \uD83C\uDDF2\uD83C\uDDEA" +
                " \uD83C\uDDF2\uD83C\uDDF8" +
                " \uD83C\uDDF2\uD83C\uDDE6" +
                " \uD83C\uDDF2\uD83C\uDDFF" +
                " \uD83C\uDDF2\uD83C\uDDF2" +
                " \uD83C\uDDF3\uD83C\uDDE6" +
                " \uD83C\uDDF3\uD83C\uDDF7" +
                " \uD83C\uDDF3\uD83C\uDDF5" +
                " \uD83C\uDDF3\uD83C\uDDF1" +
                " \uD83C\uDDF3\uD83C\uDDE8" +
                " \uD83C\uDDF3\uD83C\uDDFF" +
                " \uD83C\uDDF3\uD83C\uDDEE" +
                " \uD83C\uDDF3\uD83C\uDDEA" +
                " \uD83C\uDDF3\uD83C\uDDEC" +
                " \uD83C\uDDF3\uD83C\uDDFA" +
                " \uD83C\uDDF3\uD83C\uDDEB" +
                " \uD83C\uDDF0\uD83C\uDDF5" +
                " \uD83C\uDDF2\uD83C\uDDF5" +
                " \uD83C\uDDF3\uD83C\uDDF4" +
                " \uD83C\uDDF4\uD83C\uDDF2" +
                " \uD83C\uDDF5\uD83C\uDDF0" +
                " \uD83C\uDDF5\uD83C\uDDFC" +
                " \uD83C\uDDF5\uD83C\uDDF8" +
                " \uD83C\uDDF5\uD83C\uDDE6" +
                " \uD83C\uDDF5\uD83C\uDDEC" +
                " \uD83C\uDDF5\uD83C\uDDFE" +
                " \uD83C\uDDF5\uD83C\uDDEA" +
                " \uD83C\uDDF5\uD83C\uDded" +
                " \uD83C\uDDF5\uD83C\uDDF3" +
                " \uD83C\uDDF5\uD83C\uDDF1" +
                " \uD83C\uDDF5\uD83C\uDDF9" +
                " \uD83C\uDDF5\uD83C\uDDF7" +
                " \uD83C\uDDF6\uD83C\uDDE6" +
                " \uD83C\uDDF7\uD83C\uDDEA" +
                " \uD83C\uDDF7\uD83C\uDDF4" +
                " \uD83C\uDDF7\uD83C\uDDFA" +
                " \uD83C\uDDF7\uD83C\uDDFC" +
                " \uD83C\uDDFC\uD83C\uDDF8" +
                " \uD83C\uDDF8\uD83C\uDDF2" +
                " \uD83C\uDDF8\uD83C\uDDE6" +
                " \uD83C\uDDF8\uD83C\uDDF3" +
                " \uD83C\uDDF7\uD83C\uDDF8" +
                " \uD83C\uDDF8\uD83C\uDDE8" +
                " \uD83C\uDDF8\uD83C\uDDF1" +
                " \uD83C\uDDF8\uD83C\uDDEC" +
                " \uD83C\uDDF8\uD83C\uDDFD" +
                " \uD83C\uDDF8\uD83C\uDDF0" +
                " \uD83C\uDDF8\uD83C\uDDEE" +
                " \uD83C\uDDEC\uD83C\uDDF8" +
                " \uD83C\uDDF8\uD83C\uDDE7" +
                " \uD83C\uDDF8\uD83C\uDDF4" +
                " \uD83C\uDDFF\uD83C\uDDE6" +
                " \uD83C\uDDF0\uD83C\uDDF7" +
                " \uD83C\uDDF8\uD83C\uDDF8" +
                " \uD83C\uDDEA\uD83C\uDDF8" +
                " \uD83C\uDDF1\uD83C\uDDF0" +
                " \uD83C\uDDE7\uD83C\uDDF1" +
                " \uD83C\uDDF8\uD83C\uDded" +
                " \uD83C\uDDF0\uD83C\uDDF3" +
                " \uD83C\uDDF1\uD83C\uDDE8" +
                " \uD83C\uDDF5\uD83C\uDDF2" +
                " \uD83C\uDDFB\uD83C\uDDE8" +
                " \uD83C\uDDF8\uD83C\uDDE9" +
                " \uD83C\uDDF8\uD83C\uDDF7" +
                " \uD83C\uDDF8\uD83C\uDDFF" +
                " \uD83C\uDDF8\uD83C\uDDEA" +
                " \uD83C\uDDE8\uD83C\uDded" +
                " \uD83C\uDDF8\uD83C\uDDFE" +
                " \uD83C\uDDF9\uD83C\uDDFC" +
                " \uD83C\uDDF9\uD83C\uDDEF" +
                " \uD83C\uDDF9\uD83C\uDDFF" +
                " \uD83C\uDDF9\uD83C\uDded" +
                " \uD83C\uDDF9\uD83C\uDDF1" +
                " \uD83C\uDDF9\uD83C\uDDEC" +
                " \uD83C\uDDF9\uD83C\uDDF0" +
                " \uD83C\uDDF9\uD83C\uDDF4" +
                " \uD83C\uDDF9\uD83C\uDDF9" +
                " \uD83C\uDDF9\uD83C\uDDF3" +
                " \uD83C\uDDF9\uD83C\uDDF7" +
                " \uD83C\uDDF9\uD83C\uDDF2" +
                " \uD83C\uDDF9\uD83C\uDDE8" +
                " \uD83C\uDDF9\uD83C\uDDFB" +
                " \uD83C\uDDFB\uD83C\uDDEE" +
                " \uD83C\uDDFA\uD83C\uDDEC" +
                " \uD83C\uDDFA\uD83C\uDDe6" +
                " \uD83C\uDde6\uD83C\uDdea" +
                " \uD83C\uDde7\uD83C\uDDec" +
                " \uD83C\uDFF4\uDB40\uDC67\uDB40\uDC62\uDB40\uDC65\uDB40\uDC6E\uDB40\uDC67\uDB40\uDC7F" +
                " \uD83C\uDFF4\uDB40\uDC67\uDB40\uDC62\uDB40\uDC73\uDB40\uDC63\uDB40\uDC74\uDB40\uDC7F" +
                " \uD83C\uDFF4\uDB40\uDC67\uDB40\uDC62\uDB40\uDC77\uDB40\uDC6C\uDB40\uDC73\uDB40\uDC7F" +
                " \uD83C\uDDFA\uD83C\uDDF3" +
                " \uD83C\uDDFA\uD83C\uDDF8" +
                " \uD83C\uDDFA\uD83C\uDDFE" +
                " \uD83C\uDDFA\uD83C\uDDFF" +
                " \uD83C\uDDFB\uD83C\uDDFA" +
                " \uD83C\uDDFB\uD83C\uDDE6" +
                " \uD83C\uDDFB\uD83C\uDDEA" +
                " \uD83C\uDDFB\uD83C\uDDF3" +
                " \uD83C\uDDFC\uD83C\uDDEB" +
                " \uD83C\uDDEA\uD83C\uDDED" +
                " \uD83C\uDDFE\uD83C\uDDEA" +
                " \uD83C\uDDFF\uD83C\uDDF2" +
                " \uD83C\uDDFF\uD83C\uDDFC");
    }

    /**
     * 通过类型枚举得到表情
     */
    public static List<String> getEmoList(ShowType type) {
        // Every branch of the switch, the default included, assigns index. Java requires this
        // definite assignment before index is read by emoList.get below.
        int index;
        // Java throws NullPointerException when a switch is given a null enum reference, so a null
        // type fails here before any list access.
        switch (type) {
            // SMILE selects index 0, the first string added in the static block. The number comes
            // from this switch, not from the enum, although every case here happens to equal its
            // constant's ordinal.
            case SMILE:
                index = 0;
                break;
            // BALL selects index 1, the second add call. If the add calls were reordered, this
            // number would still be 1 and would then select a different group.
            case BALL:
                index = 1;
                break;
            // FOOD selects index 2, the third add call.
            case FOOD:
                index = 2;
                break;
            // ANIMAL selects index 3, the fourth add call.
            case ANIMAL:
                index = 3;
                break;
            // BUILD selects index 4, the fifth add call.
            case BUILD:
                index = 4;
                break;
            // ARTICLE selects index 5, the sixth add call.
            case ARTICLE:
                index = 5;
                break;
            // SYMBOL selects index 6, the seventh add call. In that string some literal pieces
            // hold two emoji with a space between them, and a few tokens start with a plain digit,
            // '#' or '*'. Splitting still yields one element per emoji because only the space
            // separates tokens.
            case SYMBOL:
                index = 6;
                break;
            // FLAG_WEAVING selects index 7, the eighth and last add call. With eight elements, 7
            // is also the highest index emoList.get accepts, which is size minus one.
            case FLAG_WEAVING:
                index = 7;
                break;
            // All eight enum constants have a case above, so this branch is not reached with the
            // current enum. If a constant is added without a matching case, index stays -1, and
            // emoList.get(-1) throws IndexOutOfBoundsException instead of returning an empty list.
            default:
                index = -1;
                break;
        }
        // The stored string is read by position and split on spaces, so each call builds a new
        // list. For example, a stored string "x y z" gives the three-element list [x, y, z].
        // Changing the returned list does not affect emoList, because string2List copies the split
        // parts into a new ArrayList.
        return string2List(emoList.get(index));
    }

    /**
     * 通过索引得到表情
     */
    public static List<String> getEmoList(int index) {
        // The index is not checked. Values 0 through 7 pick a group in static-block order, while a
        // negative value or one at least emoList.size() makes LinkedList.get throw
        // IndexOutOfBoundsException. With the current enum and case numbers,
        // getEmoList(type.ordinal()) returns the same contents as getEmoList(type).
        return string2List(emoList.get(index));
    }

    /**
     * 将字符串按空格拆分为列表
     */
    public static List<String> string2List(String s) {
        // A null input gives a new, empty, modifiable list instead of an exception, so callers can
        // always add to or iterate the result.
        if (s == null) return new ArrayList<String>();
        // This guard is needed because "".split(" ") in Java returns a one-element array holding
        // an empty string. Without it, an empty input would produce [""] instead of an empty list.
        if (s.isEmpty()) return new ArrayList<String>();
        // The argument to split is a regular expression. A single space matches only the space
        // character, so tabs and newlines stay inside tokens. With the default limit, trailing
        // empty strings are dropped but inner and leading ones are kept. For example, "a b " gives
        // [a, b], "a  b" with two spaces gives [a, "", b], and " a" gives ["", a]. The stored
        // strings therefore need exactly one space between emoji to avoid empty entries.
        String[] parts = s.split(" ");
        // Arrays.asList returns a fixed-size view of the array. Copying it into an ArrayList gives
        // callers a resizable list that supports add and remove and is independent of the parts
        // array.
        return new ArrayList<String>(Arrays.asList(parts));
    }

    /**
     * 选择展示的分类表情
     */
    public enum ShowType implements Serializable {
        /**
         * Mapped to index 0, the first string added in the static block.
         */
        SMILE,
        /**
         * Mapped to index 1, the second string added.
         */
        BALL,
        /**
         * Mapped to index 2, the third string added.
         */
        FOOD,
        /**
         * Mapped to index 3, the fourth string added.
         */
        ANIMAL,
        /**
         * Mapped to index 4, the fifth string added.
         */
        BUILD,
        /**
         * Mapped to index 5, the sixth string added.
         */
        ARTICLE,
        /**
         * Mapped to index 6, the seventh string added.
         */
        SYMBOL,
        /**
         * Mapped to index 7, the eighth and last string added. A new constant after this one also
         * needs a case in getEmoList(ShowType) and a matching add call in the static block,
         * otherwise the default branch is taken.
         */
        FLAG_WEAVING
    }
}
