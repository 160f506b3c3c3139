/*
 * Maps between telephone dial codes, two-letter region codes and localized country names.
 * getCountryCodeByZipCode and getCountryZipCode both read the CountryCodes string-array resource,
 * whose entries hold a dial code before a comma and a region code after it, but they walk it in
 * opposite directions: dial code to region, and SIM region to dial code. getCountryCode skips the
 * array and reads the current network's region straight from TelephonyManager. getAreaCodeList and
 * getCountry hold the same names and codes in the same order, one as a list that keeps every entry
 * and one as a map that keeps a single name per code, so an edit to one table needs the matching
 * edit in the other. The three telephony-related lookups each return a fixed default when nothing
 * matches; no method keeps state between calls, so they can be called in any order.
 */
package com.pribeza.menumodule.utill;

import android.content.Context;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.pribeza.menumodule.MyApplication;
import com.pribeza.menumodule.R;
import com.pribeza.menumodule.model.data.AreaCodeBean;
import com.pribeza.menumodule.model.data.AreaCountryBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @Desc 区域工具类
 */
public class AreaUtils {

    /**
     * 使用英文名称设置国家名称
     */
    public static void setNameWithLanguage(AreaCountryBean bean) {
        // Overwrites the bean's name in place with its English name, after passing that value
        // through CommonUtils.formatNull; nothing is returned, so callers see the change only
        // through the same bean. The bean itself must not be null, because both getNameEn and
        // setName are called on it directly.
        bean.setName(CommonUtils.formatNull(bean.getNameEn()));
    }

    /**
     * 获取国家码
     */
    public static String getCountryCodeByZipCode(String zipCode) {
        // Starts empty so that the TextUtils.isEmpty check after the loop can tell whether any
        // entry matched.
        String countryCode = "";
        TelephonyManager manager = (TelephonyManager) MyApplication.getContext().getSystemService(Context.TELEPHONY_SERVICE);
        // Each entry is split on its comma, so the dial code sits in field 0 and the region code
        // in field 1, the same layout that getCountryZipCode reads in reverse.
        String[] rl = ResUtils.getStringArray(R.array.CountryCodes);
        for (String aRl : rl) {
            // Field 1 is only read after field 0 has matched, so an entry without a comma fails
            // here only when its first field equals the requested code.
            String[] g = aRl.split(",");
            String s = g[0].trim();
            // Both sides are trimmed and then compared with case-sensitive equals, so " 94 "
            // matches an entry "94,LK", while "+94" matches nothing and falls through to the
            // default. A null zipCode throws a NullPointerException at the trim call.
            if (s.equals(zipCode.trim())) {
                // Field 1 is returned without trimming, unlike field 0, so an entry written as
                // "94, LK" gives " LK" with its leading space.
                countryCode = g[1];
                // The first matching entry wins. When several entries share a dial code, the later
                // ones can never be returned for that code.
                break;
            }
        }
        // An empty result means no entry matched, or the matching entry's second field was itself
        // empty. In both cases the caller gets "LK" and cannot tell this default from a real
        // match.
        if (TextUtils.isEmpty(countryCode)) {
            countryCode = "LK";
        }
        return countryCode;
    }

    /**
     * 根据手机运营商获取Country区号
     *
     * @return Country区号(大写)
     */
    public static String getCountryCode() {
        // Reads the region of the network the device is currently registered on. This can differ
        // from the SIM's region that getCountryZipCode uses, for example while roaming, so the two
        // methods may disagree on the same device.
        TelephonyManager manager = (TelephonyManager) MyApplication.getContext().getSystemService(Context.TELEPHONY_SERVICE);
        // The value is upper-cased before it is returned. An empty value, which the isEmpty check
        // below handles, means the network region could not be read.
        String countryCode = manager.getNetworkCountryIso().toUpperCase();
        if (TextUtils.isEmpty(countryCode)) {
            // The default here is "CN", which is not the same as the "LK" and "94" defaults of the
            // other two lookups. Callers that combine these methods can therefore get defaults
            // that point to different countries.
            countryCode = "CN";
        }
        return countryCode;
    }

    /**
     * 根据手机运营商获取ZipCode区号
     *
     * @return ZipCode(alone)
     */
    public static String getCountryZipCode(Context context) {
        // 获取SIM卡运营商的区域码
        TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        // The SIM's region code is upper-cased because the loop below compares it with
        // case-sensitive equals against field 1 of each entry. A lower-case SIM value such as "lk"
        // therefore still matches an entry "94,LK".
        String countrycode = manager.getSimCountryIso().toUpperCase();
        //得到所有区域码
        String[] rl = ResUtils.getStringArray(R.array.CountryCodes);

        //根据区域码查找对应的区号
        String countryCode = "";
        // Note the two local variables that differ only by one capital letter: countrycode holds
        // the SIM region being searched for, and countryCode holds the dial code that will be
        // returned. Mixing them up would swap the method's input and output.
        for (String aRl : rl) {
            String[] g = aRl.split(",");
            // Field 1 is read for every entry before any comparison, so every entry in the array
            // must contain a second field after the comma. Without one, indexing it throws
            // ArrayIndexOutOfBoundsException.
            String code = g[1].trim();
            if (code.equals(countrycode.trim())) {
                // Returns field 0 untrimmed. As a trace, SIM "lk" becomes "LK", which matches the
                // entry "94,LK", and the method returns "94". The break keeps the first entry
                // whose region matches.
                countryCode = g[0];
                break;
            }
        }

        if (TextUtils.isEmpty(countryCode)) {
            // Used when the SIM region is empty or no entry carries it. Callers receive "94" and
            // cannot tell this default from a real lookup.
            countryCode = "94";
        }
        // The dial code has no "+" sign, which is the same form as the keys of getCountry.
        // getAreaCodeList writes its codes with a leading "+", so a value from that list must have
        // the sign removed before it is passed to getCountry.
        return countryCode;
    }

    /**
     * 获取列表中固定的区域码
     */
    public static List<AreaCodeBean> getAreaCodeList() {
        // A new list is built on every call, so a caller may sort, filter or change it without
        // affecting other callers. The names are read through ResUtils.getString each time the
        // list is built.
        List<AreaCodeBean> list = new ArrayList<>();

        // Each entry pairs a name string resource with a dial code prefixed by "+". The 236
        // entries keep this insertion order, and nothing in this method sorts them.
        list.add(new AreaCodeBean(ResUtils.getString(R.string.Albania), "+355"));
        list.add(new AreaCodeBean(ResUtils.getString(R.string.Algeria), "+213"));
        list.add(new AreaCodeBean(ResUtils.getString(R.string.Afghanistan), "+93"));
        list.add(new AreaCodeBean(ResUtils.getString(R.string.Argentina), "+54"));
        list.add(new AreaCodeBean(ResUtils.getString(R.string.Ireland), "+353"));
        list.add(new AreaCodeBean(ResUtils.getString(R.string.Egypt), "+20"));
        list.add(new AreaCodeBean(ResUtils.getString(R.string.Ethiopia), "+251"));
        list.add(new AreaCodeBean(ResUtils.getString(R.string.Estonia), "+372"));
        list.add(new AreaCodeBean(ResUtils.getString(R.string.United_Arab_Emirates), "+971"));
        list.add(new AreaCodeBean(ResUtils.getString(R.string.Aruba), "+297"));
        list.add(new AreaCodeBean(ResUtils.getString(R.string.Oman), "+968"));
        list.add(new AreaCodeBean(ResUtils.getString(R.string.Andorra), "+376"));
        list.add(new AreaCodeBean(ResUtils.getString(R.string.Angola), "+1264"));
        list.add(new AreaCodeBean(ResUtils.getString(R.string.Antigua_and_Barbuda), "+1268"));
        // "+61" appears three times in this list: here for Australia, and later for Cocos_Islands
        // and Christmas_Island. getCountry("61") maps the code back to Australia only.
        list.add(new AreaCodeBean(ResUtils.getString(R.string.Australia), "+61"));
        list.add(new AreaCodeBean(ResUtils.getString(R.string.Austria), "+43"));
        list.add(new AreaCodeBean(ResUtils.getString(R.string.Azerbaijan), "+994"));
        list.add(new AreaCodeBean(ResUtils.getString(R.string.Barbados), "+1246"));
        list.add(new AreaCodeBean(ResUtils.getString(R.string.Papua_New_Guinea), "+675"));
        list.add(new AreaCodeBean(ResUtils.getString(R.string.Bahamas), "+1242"));
        list.add(new AreaCodeBean(ResUtils.getString(R.string.Belarus), "+375"));
        list.add(new AreaCodeBean(ResUtils.getString(R.string.Bermuda), "+1441"));
        list.add(new AreaCodeBean(ResUtils.getString(R.string.Pakistan), "+92"));
        list.add(new AreaCodeBean(ResUtils.getString(R.string.Paraguay), "+595"));
        list.add(new AreaCodeBean(ResUtils.getString(R.string.Palestine), "+970"));
        list.add(new AreaCodeBean(ResUtils.getString(R.string.Bahrain), "+973"));
        list.add(new AreaCodeBean(ResUtils.getString(R.string.Panama), "+507"));
        list.add(new AreaCodeBean(ResUtils.getString(R.string.Bulgaria), "+359"));
        list.add(new AreaCodeBean(ResUtils.getString(R.string.Brazil), "+55"));
        list.add(new AreaCodeBean(ResUtils.getString(R.string.Northern_Mariana_Islands), "+1670"));
        list.add(new AreaCodeBean(ResUtils.getString(R.string.Benin), "+229"));
        list.add(new AreaCodeBean(ResUtils.getString(R.string.Belgium), "+32"));
        list.add(new AreaCodeBean(ResUtils.getString(R.string.Iceland), "+354"));
        list.add(new AreaCodeBean(ResUtils.getString(R.string.Botswana), "+267"));
        list.add(new AreaCodeBean(ResUtils.getString(R.string.Puerto_Rico), "+1939"));
        list.add(new AreaCodeBean(ResUtils.getString(R.string.Poland), "+48"));
        list.add(new AreaCodeBean(ResUtils.getString(R.string.Bolivia), "+591"));
        list.add(new AreaCodeBean(ResUtils.getString(R.string.Belize), "+501"));
        list.add(new AreaCodeBean(ResUtils.getString(R.string.Bosnia), "+387"));
        list.add(new AreaCodeBean(ResUtils.getString(R.string.Bhutan), "+975"));
        list.add(new AreaCodeBean(ResUtils.getString(R.string.Burkina_Faso), "+226"));
        list.add(new AreaCodeBean(ResUtils.getString(R.string.Burundi), "+257"));
        // Korea and Korea_2 are separate entries with different codes, "+850" and "+82", and
        // getCountry keeps both under separate keys.
        list.add(new AreaCodeBean(ResUtils.getString(R.string.Korea), "+850"));
        list.add(new AreaCodeBean(ResUtils.getString(R.string.Equatorial_Guinea), "+240"));
        list.add(new AreaCodeBean(ResUtils.getString(R.string.Denmark), "+45"));
        list.add(new AreaCodeBean(ResUtils.getString(R.string.Germany), "+49"));
        list.add(new AreaCodeBean(ResUtils.getString(R.string.East_Timor), "+670"));
        list.add(new AreaCodeBean(ResUtils.getString(R.string.Togo), "+228"));
        list.add(new AreaCodeBean(ResUtils.getString(R.string.Dominican_Republic), "+1809"));
        list.add(new AreaCodeBean(ResUtils.getString(R.string.Dominic), "+1767"));
        list.add(new AreaCodeBean(ResUtils.getString(R.string.Ecuador), "+593"));
        list.add(new AreaCodeBean(ResUtils.getString(R.string.Eritrea), "+291"));
        // "+7" is listed for both Russia and Kazakhstan. getCountry keeps only Russia under "7",
        // because its Kazakhstan put is guarded and the key already exists by then.
        list.add(new AreaCodeBean(ResUtils.getString(R.string.Russia), "+7"));
        list.add(new AreaCodeBean(ResUtils.getString(R.string.France), "+33"));
        list.add(new AreaCodeBean(ResUtils.getString(R.string.Faroe_Islands), "+298"));
        list.add(new AreaCodeBean(ResUtils.getString(R.string.Vatican), "+379"));
        list.add(new AreaCodeBean(ResUtils.getString(R.string.French_Polynesia), "+689"));
        // "+590" is listed for Saint_martin, Guadeloupe and St_Barthelemy. In getCountry the last
        // of the three puts wins, so "590" resolves to St_Barthelemy.
        list.add(new AreaCodeBean(ResUtils.getString(R.string.Saint_martin), "+590"));
        list.add(new AreaCodeBean(ResUtils.getString(R.string.French_Guian), "+594"));
        list.add(new AreaCodeBean(ResUtils.getString(R.string.Fiji), "+679"));
        list.add(new AreaCodeBean(ResUtils.getString(R.string.Philippines), "+63"));
        list.add(new AreaCodeBean(ResUtils.getString(R.string.Finland), "+358"));
        list.add(new AreaCodeBean(ResUtils.getString(R.string.Cape_Verde), "+238"));
        list.add(new AreaCodeBean(ResUtils.getString(R.string.Falkland_Islands), "+500"));
        list.add(new AreaCodeBean(ResUtils.getString(R.string.Gambia), "+220"));
        list.add(new AreaCodeBean(ResUtils.getString(R.string.Congo_Brazzaville), "+242"));
        list.add(new AreaCodeBean(ResUtils.getString(R.string.Congo_Kinshasa), "+243"));
        list.add(new AreaCodeBean(ResUtils.getString(R.string.Greenland), "+299"));
        list.add(new AreaCodeBean(ResUtils.getString(R.string.Grenada), "+1473"));
        list.add(new AreaCodeBean(ResUtils.getString(R.string.Georgia), "+995"));
        list.add(new AreaCodeBean(ResUtils.getString(R.string.Colombia), "+57"));
        // "+44" has four entries in this list: Guernsey, British_Isle_of_Man, United_Kingdom and
        // Jersey. getCountry resolves the code to United_Kingdom only.
        list.add(new AreaCodeBean(ResUtils.getString(R.string.Guernsey), "+44"));
        list.add(new AreaCodeBean(ResUtils.getString(R.string.Costa_Rica), "+506"));
        list.add(new AreaCodeBean(ResUtils.getString(R.string.Guadeloupe), "+590"));
        list.add(new AreaCodeBean(ResUtils.getString(R.string.Guam), "+1671"));
        list.add(new AreaCodeBean(ResUtils.getString(R.string.Cuba), "+53"));
        list.add(new AreaCodeBean(ResUtils.getString(R.string.French_Guiana), "+592"));
        list.add(new AreaCodeBean(ResUtils.getString(R.string.Haiti), "+509"));
        list.add(new AreaCodeBean(ResUtils.getString(R.string.Korea_2), "+82"));
        list.add(new AreaCodeBean(ResUtils.getString(R.string.Kazakhstan), "+7"));
        list.add(new AreaCodeBean(ResUtils.getString(R.string.Montenegro), "+382"));
        list.add(new AreaCodeBean(ResUtils.getString(R.string.Netherlands), "+31"));
        list.add(new AreaCodeBean(ResUtils.getString(R.string.Honduras), "+504"));
        list.add(new AreaCodeBean(ResUtils.getString(R.string.Caribbean_Netherlands), "+599"));
        list.add(new AreaCodeBean(ResUtils.getString(R.string.Ghana), "+233"));
        // "+1" is shared with United_States further down. Choosing Canada here and then passing
        // "1" to getCountry returns the United_States string, because the later put in getCountry
        // replaces Canada.
        list.add(new AreaCodeBean(ResUtils.getString(R.string.Canada), "+1"));
        list.add(new AreaCodeBean(ResUtils.getString(R.string.Cambodia), "+855"));
        list.add(new AreaCodeBean(ResUtils.getString(R.string.Gabon), "+241"));
        list.add(new AreaCodeBean(ResUtils.getString(R.string.Djibouti), "+253"));
        list.add(new AreaCodeBean(ResUtils.getString(R.string.Czech_Republic), "+420"));
        list.add(new AreaCodeBean(ResUtils.getString(R.string.Kyrgyzstan), "+996"));
        list.add(new AreaCodeBean(ResUtils.getString(R.string.Kiribati), "+686"));
        list.add(new AreaCodeBean(ResUtils.getString(R.string.Zimbabwe), "+263"));
        list.add(new AreaCodeBean(ResUtils.getString(R.string.Guinea), "+224"));
        list.add(new AreaCodeBean(ResUtils.getString(R.string.Guinea_Bissau), "+245"));
        list.add(new AreaCodeBean(ResUtils.getString(R.string.Cayman_Islands), "+1345"));
        list.add(new AreaCodeBean(ResUtils.getString(R.string.Cameroon), "+237"));
        list.add(new AreaCodeBean(ResUtils.getString(R.string.Qatar), "+974"));
        list.add(new AreaCodeBean(ResUtils.getString(R.string.Cocos_Islands), "+61"));
        list.add(new AreaCodeBean(ResUtils.getString(R.string.Croatia), "+385"));
        list.add(new AreaCodeBean(ResUtils.getString(R.string.Comoros), "+269"));
        list.add(new AreaCodeBean(ResUtils.getString(R.string.Kenya), "+254"));
        list.add(new AreaCodeBean(ResUtils.getString(R.string.Cote_d_Ivoire), "+225"));
        list.add(new AreaCodeBean(ResUtils.getString(R.string.Kuwait), "+965"));
        list.add(new AreaCodeBean(ResUtils.getString(R.string.Island), "+682"));
        list.add(new AreaCodeBean(ResUtils.getString(R.string.Lesotho), "+266"));
        list.add(new AreaCodeBean(ResUtils.getString(R.string.Laos), "+856"));
        list.add(new AreaCodeBean(ResUtils.getString(R.string.Latvia), "+371"));
        list.add(new AreaCodeBean(ResUtils.getString(R.string.Lebanon), "+961"));
        list.add(new AreaCodeBean(ResUtils.getString(R.string.Liberia), "+231"));
        list.add(new AreaCodeBean(ResUtils.getString(R.string.Libya), "+218"));
        list.add(new AreaCodeBean(ResUtils.getString(R.string.Liechtenstein), "+423"));
        list.add(new AreaCodeBean(ResUtils.getString(R.string.Lithuania), "+370"));
        list.add(new AreaCodeBean(ResUtils.getString(R.string.Romania), "+40"));
        list.add(new AreaCodeBean(ResUtils.getString(R.string.Luxembourg), "+352"));
        list.add(new AreaCodeBean(ResUtils.getString(R.string.Rwanda), "+250"));
        list.add(new AreaCodeBean(ResUtils.getString(R.string.Madagascar), "+261"));
        list.add(new AreaCodeBean(ResUtils.getString(R.string.British_Isle_of_Man), "+44"));
        list.add(new AreaCodeBean(ResUtils.getString(R.string.Maldives), "+960"));
        list.add(new AreaCodeBean(ResUtils.getString(R.string.Malta), "+356"));
        list.add(new AreaCodeBean(ResUtils.getString(R.string.Malaysia), "+60"));
        list.add(new AreaCodeBean(ResUtils.getString(R.string.Malawi), "+265"));
        list.add(new AreaCodeBean(ResUtils.getString(R.string.Mali), "+223"));
        list.add(new AreaCodeBean(ResUtils.getString(R.string.Mauritius), "+230"));
        list.add(new AreaCodeBean(ResUtils.getString(R.string.Mauritania), "+222"));
        list.add(new AreaCodeBean(ResUtils.getString(R.string.Macedonia), "+389"));
        list.add(new AreaCodeBean(ResUtils.getString(R.string.Marshall_Islands), "+692"));
        list.add(new AreaCodeBean(ResUtils.getString(R.string.Martinique), "+596"));
        list.add(new AreaCodeBean(ResUtils.getString(R.string.Mayotte), "+262"));
        // Shares "+1" with Canada. Both entries stay in this list even though getCountry keeps
        // only one name for the code.
        list.add(new AreaCodeBean(ResUtils.getString(R.string.United_States), "+1"));
        list.add(new AreaCodeBean(ResUtils.getString(R.string.American_Samoa), "+1684"));
        list.add(new AreaCodeBean(ResUtils.getString(R.string.Mongolian), "+976"));
        list.add(new AreaCodeBean(ResUtils.getString(R.string.Bengal), "+880"));
        list.add(new AreaCodeBean(ResUtils.getString(R.string.Montserrat), "+1664"));
        list.add(new AreaCodeBean(ResUtils.getString(R.string.Myanmar), "+95"));
        list.add(new AreaCodeBean(ResUtils.getString(R.string.Micronesia), "+691"));
        list.add(new AreaCodeBean(ResUtils.getString(R.string.Peru), "+51"));
        list.add(new AreaCodeBean(ResUtils.getString(R.string.Moldova), "+373"));
        list.add(new AreaCodeBean(ResUtils.getString(R.string.Morocco), "+212"));
        list.add(new AreaCodeBean(ResUtils.getString(R.string.Monaco), "+377"));
        list.add(new AreaCodeBean(ResUtils.getString(R.string.Mozambique), "+258"));
        list.add(new AreaCodeBean(ResUtils.getString(R.string.Mexico), "+52"));
        list.add(new AreaCodeBean(ResUtils.getString(R.string.Namibia), "+264"));
        list.add(new AreaCodeBean(ResUtils.getString(R.string.South_Africa), "+27"));
        list.add(new AreaCodeBean(ResUtils.getString(R.string.South_Sudan), "+211"));
        list.add(new AreaCodeBean(ResUtils.getString(R.string.Nauru), "+674"));
        list.add(new AreaCodeBean(ResUtils.getString(R.string.Nepal), "+977"));
        list.add(new AreaCodeBean(ResUtils.getString(R.string.Nicaragua), "+505"));
        list.add(new AreaCodeBean(ResUtils.getString(R.string.Niger), "+227"));
        list.add(new AreaCodeBean(ResUtils.getString(R.string.Nigeria), "+234"));
        list.add(new AreaCodeBean(ResUtils.getString(R.string.Niue), "+683"));
        list.add(new AreaCodeBean(ResUtils.getString(R.string.Norfolk_Island), "+672"));
        // "+47" is shared with Svalbard_and_Jan_Mayen further down. In getCountry that later put
        // replaces Norway, so getCountry("47") returns the Svalbard_and_Jan_Mayen string.
        list.add(new AreaCodeBean(ResUtils.getString(R.string.Norway), "+47"));
        list.add(new AreaCodeBean(ResUtils.getString(R.string.Palau), "+680"));
        list.add(new AreaCodeBean(ResUtils.getString(R.string.Portugal), "+351"));
        list.add(new AreaCodeBean(ResUtils.getString(R.string.Japan), "+81"));
        list.add(new AreaCodeBean(ResUtils.getString(R.string.Sweden), "+46"));
        list.add(new AreaCodeBean(ResUtils.getString(R.string.Switzerland), "+41"));
        list.add(new AreaCodeBean(ResUtils.getString(R.string.Salvador), "+503"));
        list.add(new AreaCodeBean(ResUtils.getString(R.string.Serbia), "+381"));
        list.add(new AreaCodeBean(ResUtils.getString(R.string.Sierra_Leone), "+232"));
        list.add(new AreaCodeBean(ResUtils.getString(R.string.Cyprus), "+357"));
        list.add(new AreaCodeBean(ResUtils.getString(R.string.Seychelles), "+248"));
        list.add(new AreaCodeBean(ResUtils.getString(R.string.Samoa), "+685"));
        list.add(new AreaCodeBean(ResUtils.getString(R.string.Saudi_Arabia), "+966"));
        list.add(new AreaCodeBean(ResUtils.getString(R.string.St_Barthelemy), "+590"));
        list.add(new AreaCodeBean(ResUtils.getString(R.string.Christmas_Island), "+61"));
        list.add(new AreaCodeBean(ResUtils.getString(R.string.Sao_Tome_and_Principe), "+239"));
        list.add(new AreaCodeBean(ResUtils.getString(R.string.St_Helena), "+290"));
        list.add(new AreaCodeBean(ResUtils.getString(R.string.Saint_Kitts_and_Nevis), "+1869"));
        list.add(new AreaCodeBean(ResUtils.getString(R.string.Saint_Lucia), "+1758"));
        list.add(new AreaCodeBean(ResUtils.getString(R.string.Sint_Maarten), "+1721"));
        list.add(new AreaCodeBean(ResUtils.getString(R.string.San_Marino), "+378"));
        list.add(new AreaCodeBean(ResUtils.getString(R.string.Saint_Pierre_and_Miquelon), "+508"));
        list.add(new AreaCodeBean(ResUtils.getString(R.string.Saint_Vincent_and_the_Grenadines), "+1784"));
        // The "+94" entry here matches the "94" default of getCountryZipCode once the sign is
        // removed.
        list.add(new AreaCodeBean(ResUtils.getString(R.string.Sri_Lanka), "+94"));
        list.add(new AreaCodeBean(ResUtils.getString(R.string.Slovakia), "+421"));
        list.add(new AreaCodeBean(ResUtils.getString(R.string.Slovenia), "+386"));
        list.add(new AreaCodeBean(ResUtils.getString(R.string.Svalbard_and_Jan_Mayen), "+47"));
        list.add(new AreaCodeBean(ResUtils.getString(R.string.Swaziland), "+268"));
        list.add(new AreaCodeBean(ResUtils.getString(R.string.Sudan), "+249"));
        list.add(new AreaCodeBean(ResUtils.getString(R.string.Suriname), "+597"));
        list.add(new AreaCodeBean(ResUtils.getString(R.string.Solomon_Islands), "+677"));
        list.add(new AreaCodeBean(ResUtils.getString(R.string.Somalia), "+252"));
        list.add(new AreaCodeBean(ResUtils.getString(R.string.Thailand), "+66"));
        list.add(new AreaCodeBean(ResUtils.getString(R.string.Tajikistan), "+992"));
        list.add(new AreaCodeBean(ResUtils.getString(R.string.Tonga), "+676"));
        list.add(new AreaCodeBean(ResUtils.getString(R.string.Tanzania), "+255"));
        list.add(new AreaCodeBean(ResUtils.getString(R.string.Turks_and_Caicos_Islands), "+1649"));
        list.add(new AreaCodeBean(ResUtils.getString(R.string.Trinidad_and_Tobago), "+1868"));
        list.add(new AreaCodeBean(ResUtils.getString(R.string.Turkey), "+90"));
        list.add(new AreaCodeBean(ResUtils.getString(R.string.Turkmenistan), "+993"));
        list.add(new AreaCodeBean(ResUtils.getString(R.string.Tunisia), "+216"));
        list.add(new AreaCodeBean(ResUtils.getString(R.string.Tokelau), "+690"));
        list.add(new AreaCodeBean(ResUtils.getString(R.string.Tuvalu), "+688"));
        list.add(new AreaCodeBean(ResUtils.getString(R.string.Valis_and_Futuna), "+681"));
        list.add(new AreaCodeBean(ResUtils.getString(R.string.Vanuatu), "+678"));
        list.add(new AreaCodeBean(ResUtils.getString(R.string.Guatemala), "+502"));
        list.add(new AreaCodeBean(ResUtils.getString(R.string.US_Virgin_Islands), "+1340"));
        list.add(new AreaCodeBean(ResUtils.getString(R.string.Venezuela), "+58"));
        list.add(new AreaCodeBean(ResUtils.getString(R.string.Brunei), "+673"));
        list.add(new AreaCodeBean(ResUtils.getString(R.string.Uganda), "+256"));
        list.add(new AreaCodeBean(ResUtils.getString(R.string.Ukraine), "+380"));
        list.add(new AreaCodeBean(ResUtils.getString(R.string.Uruguay), "+598"));
        list.add(new AreaCodeBean(ResUtils.getString(R.string.Uzbekistan), "+998"));
        list.add(new AreaCodeBean(ResUtils.getString(R.string.Spain), "+34"));
        list.add(new AreaCodeBean(ResUtils.getString(R.string.Greece), "+30"));
        list.add(new AreaCodeBean(ResUtils.getString(R.string.Singapore), "+65"));
        list.add(new AreaCodeBean(ResUtils.getString(R.string.New_Caledonia), "+687"));
        list.add(new AreaCodeBean(ResUtils.getString(R.string.New_Zealand), "+64"));
        list.add(new AreaCodeBean(ResUtils.getString(R.string.Hungary), "+36"));
        list.add(new AreaCodeBean(ResUtils.getString(R.string.Syria), "+963"));
        list.add(new AreaCodeBean(ResUtils.getString(R.string.Jamaica), "+1876"));
        list.add(new AreaCodeBean(ResUtils.getString(R.string.Armenia), "+374"));
        list.add(new AreaCodeBean(ResUtils.getString(R.string.Yemen), "+967"));
        list.add(new AreaCodeBean(ResUtils.getString(R.string.Italy), "+39"));
        list.add(new AreaCodeBean(ResUtils.getString(R.string.Iraq), "+964"));
        list.add(new AreaCodeBean(ResUtils.getString(R.string.Iran), "+98"));
        list.add(new AreaCodeBean(ResUtils.getString(R.string.India), "+91"));
        list.add(new AreaCodeBean(ResUtils.getString(R.string.Indonesia), "+62"));
        list.add(new AreaCodeBean(ResUtils.getString(R.string.United_Kingdom), "+44"));
        list.add(new AreaCodeBean(ResUtils.getString(R.string.British_Virgin_Islands), "+1284"));
        list.add(new AreaCodeBean(ResUtils.getString(R.string.British_Indian_Ocean_Territory), "+246"));
        list.add(new AreaCodeBean(ResUtils.getString(R.string.Israel), "+972"));
        list.add(new AreaCodeBean(ResUtils.getString(R.string.Jordan), "+962"));
        list.add(new AreaCodeBean(ResUtils.getString(R.string.Vietnam), "+84"));
        list.add(new AreaCodeBean(ResUtils.getString(R.string.Zambia), "+260"));
        list.add(new AreaCodeBean(ResUtils.getString(R.string.Jersey), "+44"));
        list.add(new AreaCodeBean(ResUtils.getString(R.string.Chad), "+235"));
        list.add(new AreaCodeBean(ResUtils.getString(R.string.Gibraltar), "+350"));
        list.add(new AreaCodeBean(ResUtils.getString(R.string.Chile), "+56"));
        list.add(new AreaCodeBean(ResUtils.getString(R.string.Central_African_Republic), "+236"));
        list.add(new AreaCodeBean(ResUtils.getString(R.string.China_Mainland), "+86"));
        list.add(new AreaCodeBean(ResUtils.getString(R.string.Macao_China), "+853"));
        list.add(new AreaCodeBean(ResUtils.getString(R.string.Taiwan_China), "+886"));
        // New entries added here appear at the end of the list. The same code and name must also
        // be added to getCountry, or getCountry will return the formatNull result for a code this
        // list offers.
        list.add(new AreaCodeBean(ResUtils.getString(R.string.Hong_Kong), "+852"));

        // The returned list always holds every entry, including the duplicate codes, because a
        // list does not merge entries that share a code.
        return list;
    }

    /**
     * 获取国家信息
     */
    public static String getCountry(String countryCode) {
        // The map is rebuilt on every call, with one ResUtils.getString lookup per put. Its keys
        // are dial codes without "+". For a repeated key, a plain put replaces the earlier value,
        // while a put guarded by containsKey keeps whichever value was stored first.
        Map<String, String> map = new HashMap<>();
        map.put("355", ResUtils.getString(R.string.Albania));
        map.put("213", ResUtils.getString(R.string.Algeria));
        map.put("93", ResUtils.getString(R.string.Afghanistan));
        map.put("54", ResUtils.getString(R.string.Argentina));
        map.put("353", ResUtils.getString(R.string.Ireland));
        map.put("20", ResUtils.getString(R.string.Egypt));
        map.put("251", ResUtils.getString(R.string.Ethiopia));
        map.put("372", ResUtils.getString(R.string.Estonia));
        map.put("971", ResUtils.getString(R.string.United_Arab_Emirates));
        map.put("297", ResUtils.getString(R.string.Aruba));
        map.put("968", ResUtils.getString(R.string.Oman));
        map.put("376", ResUtils.getString(R.string.Andorra));
        map.put("1264", ResUtils.getString(R.string.Angola));
        map.put("1268", ResUtils.getString(R.string.Antigua_and_Barbuda));
        map.put("61", ResUtils.getString(R.string.Australia));
        map.put("43", ResUtils.getString(R.string.Austria));
        map.put("994", ResUtils.getString(R.string.Azerbaijan));
        map.put("1246", ResUtils.getString(R.string.Barbados));
        map.put("675", ResUtils.getString(R.string.Papua_New_Guinea));
        map.put("1242", ResUtils.getString(R.string.Bahamas));
        map.put("375", ResUtils.getString(R.string.Belarus));
        map.put("1441", ResUtils.getString(R.string.Bermuda));
        map.put("92", ResUtils.getString(R.string.Pakistan));
        map.put("595", ResUtils.getString(R.string.Paraguay));
        map.put("970", ResUtils.getString(R.string.Palestine));
        map.put("973", ResUtils.getString(R.string.Bahrain));
        map.put("507", ResUtils.getString(R.string.Panama));
        map.put("359", ResUtils.getString(R.string.Bulgaria));
        map.put("55", ResUtils.getString(R.string.Brazil));
        map.put("1670", ResUtils.getString(R.string.Northern_Mariana_Islands));
        map.put("229", ResUtils.getString(R.string.Benin));
        map.put("32", ResUtils.getString(R.string.Belgium));
        map.put("354", ResUtils.getString(R.string.Iceland));
        map.put("267", ResUtils.getString(R.string.Botswana));
        map.put("1939", ResUtils.getString(R.string.Puerto_Rico));
        map.put("48", ResUtils.getString(R.string.Poland));
        map.put("591", ResUtils.getString(R.string.Bolivia));
        map.put("501", ResUtils.getString(R.string.Belize));
        map.put("387", ResUtils.getString(R.string.Bosnia));
        map.put("975", ResUtils.getString(R.string.Bhutan));
        map.put("226", ResUtils.getString(R.string.Burkina_Faso));
        map.put("257", ResUtils.getString(R.string.Burundi));
        map.put("850", ResUtils.getString(R.string.Korea));
        map.put("240", ResUtils.getString(R.string.Equatorial_Guinea));
        map.put("45", ResUtils.getString(R.string.Denmark));
        map.put("49", ResUtils.getString(R.string.Germany));
        map.put("670", ResUtils.getString(R.string.East_Timor));
        map.put("228", ResUtils.getString(R.string.Togo));
        map.put("1809", ResUtils.getString(R.string.Dominican_Republic));
        map.put("1767", ResUtils.getString(R.string.Dominic));
        map.put("593", ResUtils.getString(R.string.Ecuador));
        map.put("291", ResUtils.getString(R.string.Eritrea));
        map.put("7", ResUtils.getString(R.string.Russia));
        map.put("33", ResUtils.getString(R.string.France));
        map.put("298", ResUtils.getString(R.string.Faroe_Islands));
        map.put("379", ResUtils.getString(R.string.Vatican));
        map.put("689", ResUtils.getString(R.string.French_Polynesia));
        // This is the first value stored under "590". The plain puts for Guadeloupe and
        // St_Barthelemy later replace it, so this Saint_martin string is never returned.
        map.put("590", ResUtils.getString(R.string.Saint_martin));
        map.put("594", ResUtils.getString(R.string.French_Guian));
        map.put("679", ResUtils.getString(R.string.Fiji));
        map.put("63", ResUtils.getString(R.string.Philippines));
        map.put("358", ResUtils.getString(R.string.Finland));
        map.put("238", ResUtils.getString(R.string.Cape_Verde));
        map.put("500", ResUtils.getString(R.string.Falkland_Islands));
        map.put("220", ResUtils.getString(R.string.Gambia));
        map.put("242", ResUtils.getString(R.string.Congo_Brazzaville));
        map.put("243", ResUtils.getString(R.string.Congo_Kinshasa));
        map.put("299", ResUtils.getString(R.string.Greenland));
        map.put("1473", ResUtils.getString(R.string.Grenada));
        map.put("995", ResUtils.getString(R.string.Georgia));
        map.put("57", ResUtils.getString(R.string.Colombia));
        // This is the first value stored under "44". The plain puts for British_Isle_of_Man and
        // then United_Kingdom later replace it.
        map.put("44", ResUtils.getString(R.string.Guernsey));
        map.put("506", ResUtils.getString(R.string.Costa_Rica));
        // Replaces Saint_martin under "590". This value is itself replaced by St_Barthelemy
        // further down.
        map.put("590", ResUtils.getString(R.string.Guadeloupe));
        map.put("1671", ResUtils.getString(R.string.Guam));
        map.put("53", ResUtils.getString(R.string.Cuba));
        map.put("592", ResUtils.getString(R.string.French_Guiana));
        map.put("509", ResUtils.getString(R.string.Haiti));
        map.put("82", ResUtils.getString(R.string.Korea_2));
        // This does not replace the "7" entry put for Russia earlier, so getCountry("7") returns
        // the Russia string.
        if (!map.containsKey("7")) {
            map.put("7", ResUtils.getString(R.string.Kazakhstan));
        }
        map.put("382", ResUtils.getString(R.string.Montenegro));
        map.put("31", ResUtils.getString(R.string.Netherlands));
        map.put("504", ResUtils.getString(R.string.Honduras));
        map.put("599", ResUtils.getString(R.string.Caribbean_Netherlands));
        map.put("233", ResUtils.getString(R.string.Ghana));
        // Stores Canada under "1" for now. The unguarded United_States put further down replaces
        // it.
        map.put("1", ResUtils.getString(R.string.Canada));
        map.put("855", ResUtils.getString(R.string.Cambodia));
        map.put("241", ResUtils.getString(R.string.Gabon));
        map.put("253", ResUtils.getString(R.string.Djibouti));
        map.put("420", ResUtils.getString(R.string.Czech_Republic));
        map.put("996", ResUtils.getString(R.string.Kyrgyzstan));
        map.put("686", ResUtils.getString(R.string.Kiribati));
        map.put("263", ResUtils.getString(R.string.Zimbabwe));
        map.put("224", ResUtils.getString(R.string.Guinea));
        map.put("245", ResUtils.getString(R.string.Guinea_Bissau));
        map.put("1345", ResUtils.getString(R.string.Cayman_Islands));
        map.put("237", ResUtils.getString(R.string.Cameroon));
        map.put("974", ResUtils.getString(R.string.Qatar));
        if (!map.containsKey("61")) {
            map.put("61", ResUtils.getString(R.string.Cocos_Islands));
        }
        map.put("385", ResUtils.getString(R.string.Croatia));
        map.put("269", ResUtils.getString(R.string.Comoros));
        map.put("254", ResUtils.getString(R.string.Kenya));
        map.put("225", ResUtils.getString(R.string.Cote_d_Ivoire));
        map.put("965", ResUtils.getString(R.string.Kuwait));
        map.put("682", ResUtils.getString(R.string.Island));
        map.put("266", ResUtils.getString(R.string.Lesotho));
        map.put("856", ResUtils.getString(R.string.Laos));
        map.put("371", ResUtils.getString(R.string.Latvia));
        map.put("961", ResUtils.getString(R.string.Lebanon));
        map.put("231", ResUtils.getString(R.string.Liberia));
        map.put("218", ResUtils.getString(R.string.Libya));
        map.put("423", ResUtils.getString(R.string.Liechtenstein));
        map.put("370", ResUtils.getString(R.string.Lithuania));
        map.put("40", ResUtils.getString(R.string.Romania));
        map.put("352", ResUtils.getString(R.string.Luxembourg));
        map.put("250", ResUtils.getString(R.string.Rwanda));
        map.put("261", ResUtils.getString(R.string.Madagascar));
        // Replaces Guernsey under "44". This value is itself replaced later when United_Kingdom is
        // put under the same key.
        map.put("44", ResUtils.getString(R.string.British_Isle_of_Man));
        map.put("960", ResUtils.getString(R.string.Maldives));
        map.put("356", ResUtils.getString(R.string.Malta));
        map.put("60", ResUtils.getString(R.string.Malaysia));
        map.put("265", ResUtils.getString(R.string.Malawi));
        map.put("223", ResUtils.getString(R.string.Mali));
        map.put("230", ResUtils.getString(R.string.Mauritius));
        map.put("222", ResUtils.getString(R.string.Mauritania));
        map.put("389", ResUtils.getString(R.string.Macedonia));
        map.put("692", ResUtils.getString(R.string.Marshall_Islands));
        map.put("596", ResUtils.getString(R.string.Martinique));
        map.put("262", ResUtils.getString(R.string.Mayotte));
        // Replaces Canada, so getCountry("1") returns the United_States string.
        map.put("1", ResUtils.getString(R.string.United_States));
        map.put("1684", ResUtils.getString(R.string.American_Samoa));
        map.put("976", ResUtils.getString(R.string.Mongolian));
        map.put("880", ResUtils.getString(R.string.Bengal));
        map.put("1664", ResUtils.getString(R.string.Montserrat));
        map.put("95", ResUtils.getString(R.string.Myanmar));
        map.put("691", ResUtils.getString(R.string.Micronesia));
        map.put("51", ResUtils.getString(R.string.Peru));
        map.put("373", ResUtils.getString(R.string.Moldova));
        map.put("212", ResUtils.getString(R.string.Morocco));
        map.put("377", ResUtils.getString(R.string.Monaco));
        map.put("258", ResUtils.getString(R.string.Mozambique));
        map.put("52", ResUtils.getString(R.string.Mexico));
        map.put("264", ResUtils.getString(R.string.Namibia));
        map.put("27", ResUtils.getString(R.string.South_Africa));
        map.put("211", ResUtils.getString(R.string.South_Sudan));
        map.put("674", ResUtils.getString(R.string.Nauru));
        map.put("977", ResUtils.getString(R.string.Nepal));
        map.put("505", ResUtils.getString(R.string.Nicaragua));
        map.put("227", ResUtils.getString(R.string.Niger));
        map.put("234", ResUtils.getString(R.string.Nigeria));
        map.put("683", ResUtils.getString(R.string.Niue));
        map.put("672", ResUtils.getString(R.string.Norfolk_Island));
        // Stores Norway under "47" for now. The unguarded Svalbard_and_Jan_Mayen put further down
        // replaces it.
        map.put("47", ResUtils.getString(R.string.Norway));
        map.put("680", ResUtils.getString(R.string.Palau));
        map.put("351", ResUtils.getString(R.string.Portugal));
        map.put("81", ResUtils.getString(R.string.Japan));
        map.put("46", ResUtils.getString(R.string.Sweden));
        map.put("41", ResUtils.getString(R.string.Switzerland));
        map.put("503", ResUtils.getString(R.string.Salvador));
        map.put("381", ResUtils.getString(R.string.Serbia));
        map.put("232", ResUtils.getString(R.string.Sierra_Leone));
        map.put("357", ResUtils.getString(R.string.Cyprus));
        map.put("248", ResUtils.getString(R.string.Seychelles));
        map.put("685", ResUtils.getString(R.string.Samoa));
        map.put("966", ResUtils.getString(R.string.Saudi_Arabia));
        // This is the third and last plain put for "590", so getCountry("590") returns the
        // St_Barthelemy string.
        map.put("590", ResUtils.getString(R.string.St_Barthelemy));
        // "61" is put first for Australia. The Cocos_Islands line and this one do not replace an
        // existing entry, so getCountry("61") returns the Australia string.
        if (!map.containsKey("61")) {
            map.put("61", ResUtils.getString(R.string.Christmas_Island));
        }
        map.put("239", ResUtils.getString(R.string.Sao_Tome_and_Principe));
        map.put("290", ResUtils.getString(R.string.St_Helena));
        map.put("1869", ResUtils.getString(R.string.Saint_Kitts_and_Nevis));
        map.put("1758", ResUtils.getString(R.string.Saint_Lucia));
        map.put("1721", ResUtils.getString(R.string.Sint_Maarten));
        map.put("378", ResUtils.getString(R.string.San_Marino));
        map.put("508", ResUtils.getString(R.string.Saint_Pierre_and_Miquelon));
        map.put("1784", ResUtils.getString(R.string.Saint_Vincent_and_the_Grenadines));
        // "94" resolves to Sri_Lanka. This is the key that the "94" default of getCountryZipCode
        // would look up.
        map.put("94", ResUtils.getString(R.string.Sri_Lanka));
        map.put("421", ResUtils.getString(R.string.Slovakia));
        map.put("386", ResUtils.getString(R.string.Slovenia));
        // Replaces Norway under "47", so getCountry("47") returns the Svalbard_and_Jan_Mayen
        // string and never the Norway string.
        map.put("47", ResUtils.getString(R.string.Svalbard_and_Jan_Mayen));
        map.put("268", ResUtils.getString(R.string.Swaziland));
        map.put("249", ResUtils.getString(R.string.Sudan));
        map.put("597", ResUtils.getString(R.string.Suriname));
        map.put("677", ResUtils.getString(R.string.Solomon_Islands));
        map.put("252", ResUtils.getString(R.string.Somalia));
        map.put("66", ResUtils.getString(R.string.Thailand));
        map.put("992", ResUtils.getString(R.string.Tajikistan));
        map.put("676", ResUtils.getString(R.string.Tonga));
        map.put("255", ResUtils.getString(R.string.Tanzania));
        map.put("1649", ResUtils.getString(R.string.Turks_and_Caicos_Islands));
        map.put("1868", ResUtils.getString(R.string.Trinidad_and_Tobago));
        map.put("90", ResUtils.getString(R.string.Turkey));
        map.put("993", ResUtils.getString(R.string.Turkmenistan));
        map.put("216", ResUtils.getString(R.string.Tunisia));
        map.put("690", ResUtils.getString(R.string.Tokelau));
        map.put("688", ResUtils.getString(R.string.Tuvalu));
        map.put("681", ResUtils.getString(R.string.Valis_and_Futuna));
        map.put("678", ResUtils.getString(R.string.Vanuatu));
        map.put("502", ResUtils.getString(R.string.Guatemala));
        map.put("1340", ResUtils.getString(R.string.US_Virgin_Islands));
        map.put("58", ResUtils.getString(R.string.Venezuela));
        map.put("673", ResUtils.getString(R.string.Brunei));
        map.put("256", ResUtils.getString(R.string.Uganda));
        map.put("380", ResUtils.getString(R.string.Ukraine));
        map.put("598", ResUtils.getString(R.string.Uruguay));
        map.put("998", ResUtils.getString(R.string.Uzbekistan));
        map.put("34", ResUtils.getString(R.string.Spain));
        map.put("30", ResUtils.getString(R.string.Greece));
        map.put("65", ResUtils.getString(R.string.Singapore));
        map.put("687", ResUtils.getString(R.string.New_Caledonia));
        map.put("64", ResUtils.getString(R.string.New_Zealand));
        map.put("36", ResUtils.getString(R.string.Hungary));
        map.put("963", ResUtils.getString(R.string.Syria));
        map.put("1876", ResUtils.getString(R.string.Jamaica));
        map.put("374", ResUtils.getString(R.string.Armenia));
        map.put("967", ResUtils.getString(R.string.Yemen));
        map.put("39", ResUtils.getString(R.string.Italy));
        map.put("964", ResUtils.getString(R.string.Iraq));
        map.put("98", ResUtils.getString(R.string.Iran));
        map.put("91", ResUtils.getString(R.string.India));
        map.put("62", ResUtils.getString(R.string.Indonesia));
        // This is the last unguarded put for "44". It replaces British_Isle_of_Man, and the
        // guarded Jersey put that follows leaves it in place.
        map.put("44", ResUtils.getString(R.string.United_Kingdom));
        map.put("1284", ResUtils.getString(R.string.British_Virgin_Islands));
        map.put("246", ResUtils.getString(R.string.British_Indian_Ocean_Territory));
        map.put("972", ResUtils.getString(R.string.Israel));
        map.put("962", ResUtils.getString(R.string.Jordan));
        map.put("84", ResUtils.getString(R.string.Vietnam));
        map.put("260", ResUtils.getString(R.string.Zambia));
        // "44" is put for Guernsey, British_Isle_of_Man, United_Kingdom and then Jersey. This line
        // does not replace an existing entry, so getCountry("44") returns the United_Kingdom
        // string.
        if (!map.containsKey("44")) {
            map.put("44", ResUtils.getString(R.string.Jersey));
        }
        map.put("235", ResUtils.getString(R.string.Chad));
        map.put("350", ResUtils.getString(R.string.Gibraltar));
        map.put("56", ResUtils.getString(R.string.Chile));
        map.put("236", ResUtils.getString(R.string.Central_African_Republic));
        map.put("86", ResUtils.getString(R.string.China_Mainland));
        map.put("853", ResUtils.getString(R.string.Macao_China));
        map.put("886", ResUtils.getString(R.string.Taiwan_China));
        // This is the last put. Any key added here must be a dial code without "+", or getCountry
        // will never find it.
        map.put("852", ResUtils.getString(R.string.Hong_Kong));

        // The lookup is an exact key match. "94" finds Sri_Lanka, but "+94", " 94" or a code
        // missing from the map gives null, as does a null countryCode, and that null is then
        // passed to CommonUtils.formatNull.
        return CommonUtils.formatNull(map.get(countryCode));
    }

}
