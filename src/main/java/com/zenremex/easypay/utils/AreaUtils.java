/*
 * Supplies country and dialling-code data for an Android app, with names always resolved from
 * string resources at call time. getAreaCodeList builds a display list of names paired with
 * "+"-prefixed codes, and getCountry maps a bare code back to a single name through its own
 * separate table. Three methods scan the CountryCodes string array, splitting each entry on commas
 * into a first field used as a dialling code and a second field compared with ISO country codes.
 * Through that array they link the SIM country, a dialling code and a display name. The remaining
 * methods read the network country, pick a region id from a language tag, and choose a bean's
 * display name by app language. Nothing is cached, so every call rebuilds its list, map or array
 * scan, and the telephony methods need MyApplication.getContext() to be usable when they run.
 */
package com.zenremex.easypay.utils;

import android.content.Context;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.zenremex.easypay.R;
import com.zenremex.easypay.base.MyApplication;
import com.zenremex.easypay.im.utils.CommonUtils;
import com.zenremex.easypay.model.AreaCodeBean;
import com.zenremex.easypay.model.AreaCountryBean;
import com.zenremex.mvvmbase.utils.LanguageUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

/**
 * Holds no fields and only static methods, so calls can come in any order. Every string comes from
 * ResUtils when a method runs, so results follow whatever resource configuration is active at that
 * moment rather than at first use.
 */
public class AreaUtils {

    /**
     * Returns a new ArrayList on every call, in the order of the add calls below, not sorted by
     * displayed name. Dialling codes are not unique in this list: "+1", "+7", "+44", "+47", "+61"
     * and "+590" each appear on more than one row, so a code alone cannot pick a row. Callers must
     * match on the bean as a whole or by position.
     */
    public static List<AreaCodeBean> getAreaCodeList() {
        List<AreaCodeBean> list = new ArrayList<>();
        // Each row pairs a country string id with a code that keeps its leading "+". getCountry
        // keeps its own table keyed by bare digits, so a row added here is found there only if a
        // put with the same digits, without "+", is added too. For example "+355" becomes "355"
        // there.
        list.add(new AreaCodeBean(ResUtils.getString(R.string.Albania), "+355"));
        list.add(new AreaCodeBean(ResUtils.getString(R.string.Algeria), "+213"));
        list.add(new AreaCodeBean(ResUtils.getString(R.string.Afghanistan), "+93"));
        list.add(new AreaCodeBean(ResUtils.getString(R.string.Argentina), "+54"));
        list.add(new AreaCodeBean(ResUtils.getString(R.string.Ireland), "+353"));
        list.add(new AreaCodeBean(ResUtils.getString(R.string.Egypt), "+20"));
        list.add(new AreaCodeBean(ResUtils.getString(R.string.Ethiopia), "+251"));
        list.add(new AreaCodeBean(ResUtils.getString(R.string.Estonia), "+372"));
        list.add(new AreaCodeBean(ResUtils.getString(R.string.United_Arab_Emirates),"+971"));
        list.add(new AreaCodeBean(ResUtils.getString(R.string.Aruba), "+297"));
        list.add(new AreaCodeBean(ResUtils.getString(R.string.Oman), "+968"));
        list.add(new AreaCodeBean(ResUtils.getString(R.string.Andorra), "+376"));
        list.add(new AreaCodeBean(ResUtils.getString(R.string.Angola), "+1264"));
        list.add(new AreaCodeBean(ResUtils.getString(R.string.Antigua_and_Barbuda), "+1268"));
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
        // The first of two "+7" rows; Kazakhstan below has the same code. Both rows appear in the
        // list, but the reverse lookup getCountry("7") yields only the Russia string.
        list.add(new AreaCodeBean(ResUtils.getString(R.string.Russia), "+7"));
        list.add(new AreaCodeBean(ResUtils.getString(R.string.France), "+33"));
        list.add(new AreaCodeBean(ResUtils.getString(R.string.Faroe_Islands), "+298"));
        list.add(new AreaCodeBean(ResUtils.getString(R.string.Vatican), "+379"));
        list.add(new AreaCodeBean(ResUtils.getString(R.string.French_Polynesia), "+689"));
        // The first of three "+590" rows, with Guadeloupe and St_Barthelemy. In getCountry all
        // three writes for "590" are plain puts, so the last one, St_Barthelemy, is the name that
        // lookup returns.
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
        // The first of four "+44" rows, with British_Isle_of_Man, United_Kingdom and Jersey. The
        // list shows all four, while getCountry("44") returns only the United_Kingdom string.
        list.add(new AreaCodeBean(ResUtils.getString(R.string.Guernsey), "+44"));
        list.add(new AreaCodeBean(ResUtils.getString(R.string.Costa_Rica), "+506"));
        list.add(new AreaCodeBean(ResUtils.getString(R.string.Guadeloupe), "+590"));
        list.add(new AreaCodeBean(ResUtils.getString(R.string.Guam), "+1671"));
        list.add(new AreaCodeBean(ResUtils.getString(R.string.Cuba), "+53"));
        list.add(new AreaCodeBean(ResUtils.getString(R.string.French_Guiana), "+592"));
        list.add(new AreaCodeBean(ResUtils.getString(R.string.Haiti), "+509"));
        list.add(new AreaCodeBean(ResUtils.getString(R.string.Korea_2), "+82"));
        // Shares "+7" with the Russia row above. A user who picks this row and later has the code
        // mapped back through getCountry sees the Russia name.
        list.add(new AreaCodeBean(ResUtils.getString(R.string.Kazakhstan), "+7"));
        list.add(new AreaCodeBean(ResUtils.getString(R.string.Montenegro), "+382"));
        list.add(new AreaCodeBean(ResUtils.getString(R.string.Netherlands), "+31"));
        list.add(new AreaCodeBean(ResUtils.getString(R.string.Honduras), "+504"));
        list.add(new AreaCodeBean(ResUtils.getString(R.string.Caribbean_Netherlands), "+599"));
        list.add(new AreaCodeBean(ResUtils.getString(R.string.Ghana), "+233"));
        // Shares "+1" with United_States further down. In getCountry the United_States put comes
        // later and replaces Canada, so "1" maps back to the United States name.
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
        // Shares "+61" with Australia and Christmas_Island. The reverse lookup keeps Australia
        // because both of the other writes in getCountry use putIfAbsent.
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
        list.add(new AreaCodeBean(ResUtils.getString(R.string.Sri_Lanka), "+94"));
        list.add(new AreaCodeBean(ResUtils.getString(R.string.Slovakia), "+421"));
        list.add(new AreaCodeBean(ResUtils.getString(R.string.Slovenia), "+386"));
        // Shares "+47" with Norway. In getCountry the Svalbard put is a plain put that comes after
        // Norway's, so "47" resolves to the Svalbard string, not Norway.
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
        // Final row. Every line from Albania to here is one add call, so the list holds 236 rows
        // with duplicate codes included.
        list.add(new AreaCodeBean(ResUtils.getString(R.string.Hong_Kong), "+852"));

        // The caller owns this list. Sorting or removing rows does not affect later calls, which
        // build a new one.
        return list;
    }

    /**
     * Looks up ccs as an exact string key made only of digits, with no "+" and no spaces. For
     * example getCountry("86") finds the China_Mainland string, while "+86" or " 86" find no key.
     * A null ccs is allowed by HashMap.get and also finds nothing. The whole map is rebuilt on
     * every call, so each lookup costs about 240 resource reads.
     */
    public static String getCountry(String ccs){
        // Each key holds one value, so for shared codes the order of the writes below decides the
        // name. A plain put replaces the earlier value, and putIfAbsent keeps it. Moving a line
        // above or below another write for the same key, or changing put to putIfAbsent, changes
        // what getCountry and getCountryNameFromIsoCode return.
        HashMap<String, String> areaMap = new HashMap<>();
        areaMap.put("355",  ResUtils.getString(R.string.Albania));
        areaMap.put("213",  ResUtils.getString(R.string.Algeria));
        areaMap.put("93",  ResUtils.getString(R.string.Afghanistan));
        areaMap.put("54",  ResUtils.getString(R.string.Argentina));
        areaMap.put("353", ResUtils.getString(R.string.Ireland));
        areaMap.put("20", ResUtils.getString(R.string.Egypt));
        areaMap.put("251", ResUtils.getString(R.string.Ethiopia));
        areaMap.put("372",  ResUtils.getString(R.string.Estonia));
        areaMap.put("971",ResUtils.getString(R.string.United_Arab_Emirates));
        areaMap.put("297", ResUtils.getString(R.string.Aruba));
        areaMap.put("968", ResUtils.getString(R.string.Oman));
        areaMap.put("376",  ResUtils.getString(R.string.Andorra));
        areaMap.put("1264",  ResUtils.getString(R.string.Angola));
        areaMap.put("1268", ResUtils.getString(R.string.Antigua_and_Barbuda));
        // "61" is also put for Cocos_Islands and Christmas_Island. Those puts keep this entry,
        // and it is the name lookups return.
        areaMap.put("61", ResUtils.getString(R.string.Australia));
        areaMap.put("43",  ResUtils.getString(R.string.Austria));
        areaMap.put("994", ResUtils.getString(R.string.Azerbaijan));
        areaMap.put("1246", ResUtils.getString(R.string.Barbados));
        areaMap.put("675",  ResUtils.getString(R.string.Papua_New_Guinea));
        areaMap.put("1242",ResUtils.getString(R.string.Bahamas));
        areaMap.put("375",ResUtils.getString(R.string.Belarus));
        areaMap.put("1441", ResUtils.getString(R.string.Bermuda));
        areaMap.put("92", ResUtils.getString(R.string.Pakistan));
        areaMap.put("595", ResUtils.getString(R.string.Paraguay));
        areaMap.put("970", ResUtils.getString(R.string.Palestine));
        areaMap.put("973", ResUtils.getString(R.string.Bahrain));
        areaMap.put("507", ResUtils.getString(R.string.Panama));
        areaMap.put("359", ResUtils.getString(R.string.Bulgaria));
        areaMap.put("55", ResUtils.getString(R.string.Brazil));
        areaMap.put("1670", ResUtils.getString(R.string.Northern_Mariana_Islands));
        areaMap.put("229", ResUtils.getString(R.string.Benin));
        areaMap.put("32", ResUtils.getString(R.string.Belgium));
        areaMap.put("354", ResUtils.getString(R.string.Iceland));
        areaMap.put("267", ResUtils.getString(R.string.Botswana));
        areaMap.put("1939", ResUtils.getString(R.string.Puerto_Rico));
        areaMap.put("48",ResUtils.getString(R.string.Poland));
        areaMap.put("591",ResUtils.getString(R.string.Bolivia));
        areaMap.put("501", ResUtils.getString(R.string.Belize));
        areaMap.put("387",  ResUtils.getString(R.string.Bosnia));
        areaMap.put("975", ResUtils.getString(R.string.Bhutan));
        areaMap.put("226",ResUtils.getString(R.string.Burkina_Faso));
        areaMap.put("257", ResUtils.getString(R.string.Burundi));
        areaMap.put("850",  ResUtils.getString(R.string.Korea));
        areaMap.put("240", ResUtils.getString(R.string.Equatorial_Guinea));
        areaMap.put("45",ResUtils.getString(R.string.Denmark));
        areaMap.put("49", ResUtils.getString(R.string.Germany));
        areaMap.put("670", ResUtils.getString(R.string.East_Timor));
        areaMap.put("228", ResUtils.getString(R.string.Togo));
        areaMap.put("1809",ResUtils.getString(R.string.Dominican_Republic));
        areaMap.put("1767",ResUtils.getString(R.string.Dominic));
        areaMap.put("593",ResUtils.getString(R.string.Ecuador));
        areaMap.put("291",ResUtils.getString(R.string.Eritrea));
        // "7" is put again for Kazakhstan further down. That put keeps this entry, so
        // getCountry("7") returns the Russia string.
        areaMap.put("7", ResUtils.getString(R.string.Russia));
        areaMap.put("33", ResUtils.getString(R.string.France));
        areaMap.put("298", ResUtils.getString(R.string.Faroe_Islands));
        areaMap.put("379", ResUtils.getString(R.string.Vatican));
        areaMap.put("689", ResUtils.getString(R.string.French_Polynesia));
        // First of three plain puts for "590". Guadeloupe replaces it below, and St_Barthelemy
        // replaces that, so this value never survives to the return.
        areaMap.put("590", ResUtils.getString(R.string.Saint_martin));
        areaMap.put("594", ResUtils.getString(R.string.French_Guian));
        areaMap.put("679",ResUtils.getString(R.string.Fiji));
        areaMap.put("63", ResUtils.getString(R.string.Philippines));
        areaMap.put("358",ResUtils.getString(R.string.Finland));
        areaMap.put("238",ResUtils.getString(R.string.Cape_Verde));
        areaMap.put("500", ResUtils.getString(R.string.Falkland_Islands));
        areaMap.put("220", ResUtils.getString(R.string.Gambia));
        areaMap.put("242", ResUtils.getString(R.string.Congo_Brazzaville));
        areaMap.put("243", ResUtils.getString(R.string.Congo_Kinshasa));
        areaMap.put("299", ResUtils.getString(R.string.Greenland));
        areaMap.put("1473", ResUtils.getString(R.string.Grenada));
        areaMap.put("995",ResUtils.getString(R.string.Georgia));
        areaMap.put("57", ResUtils.getString(R.string.Colombia));
        // "44" is written four times: Guernsey, British_Isle_of_Man, United_Kingdom and Jersey.
        // The Jersey put keeps the entry, so getCountry("44") returns the United_Kingdom name.
        areaMap.put("44", ResUtils.getString(R.string.Guernsey));
        areaMap.put("506", ResUtils.getString(R.string.Costa_Rica));
        // Replaces Saint_martin under "590". St_Barthelemy later replaces it in turn.
        areaMap.put("590", ResUtils.getString(R.string.Guadeloupe));
        areaMap.put("1671", ResUtils.getString(R.string.Guam));
        areaMap.put("53", ResUtils.getString(R.string.Cuba));
        areaMap.put("592", ResUtils.getString(R.string.French_Guiana));
        areaMap.put("509", ResUtils.getString(R.string.Haiti));
        areaMap.put("82", ResUtils.getString(R.string.Korea_2));
        // This later put keeps Russia under "7".
        areaMap.putIfAbsent("7", ResUtils.getString(R.string.Kazakhstan));
        areaMap.put("382",ResUtils.getString(R.string.Montenegro));
        areaMap.put("31", ResUtils.getString(R.string.Netherlands));
        areaMap.put("504", ResUtils.getString(R.string.Honduras));
        areaMap.put("599", ResUtils.getString(R.string.Caribbean_Netherlands));
        areaMap.put("233", ResUtils.getString(R.string.Ghana));
        // Canada under "1" lasts only until the United_States put further down, which overwrites
        // it.
        areaMap.put("1", ResUtils.getString(R.string.Canada));
        areaMap.put("855", ResUtils.getString(R.string.Cambodia));
        areaMap.put("241", ResUtils.getString(R.string.Gabon));
        areaMap.put("253", ResUtils.getString(R.string.Djibouti));
        areaMap.put("420", ResUtils.getString(R.string.Czech_Republic));
        areaMap.put("996",ResUtils.getString(R.string.Kyrgyzstan));
        areaMap.put("686", ResUtils.getString(R.string.Kiribati));
        areaMap.put("263", ResUtils.getString(R.string.Zimbabwe));
        areaMap.put("224",  ResUtils.getString(R.string.Guinea));
        areaMap.put("245",  ResUtils.getString(R.string.Guinea_Bissau));
        areaMap.put("1345",ResUtils.getString(R.string.Cayman_Islands));
        areaMap.put("237", ResUtils.getString(R.string.Cameroon));
        areaMap.put("974", ResUtils.getString(R.string.Qatar));
        // A no-op because "61" already holds Australia. The argument is still evaluated, because
        // Java computes it before the call, so a resource read happens anyway.
        areaMap.putIfAbsent("61",ResUtils.getString(R.string.Cocos_Islands));
        areaMap.put("385", ResUtils.getString(R.string.Croatia));
        areaMap.put("269",  ResUtils.getString(R.string.Comoros));
        areaMap.put("254",  ResUtils.getString(R.string.Kenya));
        areaMap.put("225",  ResUtils.getString(R.string.Cote_d_Ivoire));
        areaMap.put("965", ResUtils.getString(R.string.Kuwait));
        areaMap.put("682", ResUtils.getString(R.string.Island));
        areaMap.put("266",  ResUtils.getString(R.string.Lesotho));
        areaMap.put("856",  ResUtils.getString(R.string.Laos));
        areaMap.put("371",  ResUtils.getString(R.string.Latvia));
        areaMap.put("961", ResUtils.getString(R.string.Lebanon));
        areaMap.put("231", ResUtils.getString(R.string.Liberia));
        areaMap.put("218", ResUtils.getString(R.string.Libya));
        areaMap.put("423", ResUtils.getString(R.string.Liechtenstein));
        areaMap.put("370", ResUtils.getString(R.string.Lithuania));
        areaMap.put("40",ResUtils.getString(R.string.Romania));
        areaMap.put("352", ResUtils.getString(R.string.Luxembourg));
        areaMap.put("250",  ResUtils.getString(R.string.Rwanda));
        areaMap.put("261", ResUtils.getString(R.string.Madagascar));
        // Replaces the Guernsey value under "44". The United_Kingdom put further down replaces it
        // again.
        areaMap.put("44", ResUtils.getString(R.string.British_Isle_of_Man));
        areaMap.put("960", ResUtils.getString(R.string.Maldives));
        areaMap.put("356",  ResUtils.getString(R.string.Malta));
        areaMap.put("60",ResUtils.getString(R.string.Malaysia));
        areaMap.put("265",  ResUtils.getString(R.string.Malawi));
        areaMap.put("223", ResUtils.getString(R.string.Mali));
        areaMap.put("230", ResUtils.getString(R.string.Mauritius));
        areaMap.put("222", ResUtils.getString(R.string.Mauritania));
        areaMap.put("389",  ResUtils.getString(R.string.Macedonia));
        areaMap.put("692",  ResUtils.getString(R.string.Marshall_Islands));
        areaMap.put("596",  ResUtils.getString(R.string.Martinique));
        areaMap.put("262",  ResUtils.getString(R.string.Mayotte));
        // Overwrites Canada and is the final value for "1". A lookup of "1" therefore gives the
        // United States name.
        areaMap.put("1",  ResUtils.getString(R.string.United_States));
        areaMap.put("1684",  ResUtils.getString(R.string.American_Samoa));
        areaMap.put("976",  ResUtils.getString(R.string.Mongolian));
        areaMap.put("880",  ResUtils.getString(R.string.Bengal));
        areaMap.put("1664",  ResUtils.getString(R.string.Montserrat));
        areaMap.put("95",  ResUtils.getString(R.string.Myanmar));
        areaMap.put("691",  ResUtils.getString(R.string.Micronesia));
        areaMap.put("51",  ResUtils.getString(R.string.Peru));
        areaMap.put("373",  ResUtils.getString(R.string.Moldova));
        areaMap.put("212",  ResUtils.getString(R.string.Morocco));
        areaMap.put("377",  ResUtils.getString(R.string.Monaco));
        areaMap.put("258",  ResUtils.getString(R.string.Mozambique));
        areaMap.put("52",  ResUtils.getString(R.string.Mexico));
        areaMap.put("264",  ResUtils.getString(R.string.Namibia));
        areaMap.put("27",  ResUtils.getString(R.string.South_Africa));
        areaMap.put("211",  ResUtils.getString(R.string.South_Sudan));
        areaMap.put("674",  ResUtils.getString(R.string.Nauru));
        areaMap.put("977",  ResUtils.getString(R.string.Nepal));
        areaMap.put("505",  ResUtils.getString(R.string.Nicaragua));
        areaMap.put("227",  ResUtils.getString(R.string.Niger));
        areaMap.put("234",  ResUtils.getString(R.string.Nigeria));
        areaMap.put("683",  ResUtils.getString(R.string.Niue));
        areaMap.put("672",  ResUtils.getString(R.string.Norfolk_Island));
        // Norway under "47" is later overwritten by the plain Svalbard_and_Jan_Mayen put.
        areaMap.put("47",  ResUtils.getString(R.string.Norway));
        areaMap.put("680",  ResUtils.getString(R.string.Palau));
        areaMap.put("351",  ResUtils.getString(R.string.Portugal));
        areaMap.put("81",  ResUtils.getString(R.string.Japan));
        areaMap.put("46",  ResUtils.getString(R.string.Sweden));
        areaMap.put("41",  ResUtils.getString(R.string.Switzerland));
        areaMap.put("503",  ResUtils.getString(R.string.Salvador));
        areaMap.put("381",  ResUtils.getString(R.string.Serbia));
        areaMap.put("232",  ResUtils.getString(R.string.Sierra_Leone));
        areaMap.put("357",  ResUtils.getString(R.string.Cyprus));
        areaMap.put("248",  ResUtils.getString(R.string.Seychelles));
        areaMap.put("685",  ResUtils.getString(R.string.Samoa));
        areaMap.put("966",  ResUtils.getString(R.string.Saudi_Arabia));
        // Third plain put for "590", so this St_Barthelemy string is what getCountry("590")
        // returns.
        areaMap.put("590",  ResUtils.getString(R.string.St_Barthelemy));
        // Like the Cocos_Islands line, this leaves Australia under "61" but still reads the
        // Christmas_Island string.
        areaMap.putIfAbsent("61",  ResUtils.getString(R.string.Christmas_Island));
        areaMap.put("239",  ResUtils.getString(R.string.Sao_Tome_and_Principe));
        areaMap.put("290",  ResUtils.getString(R.string.St_Helena));
        areaMap.put("1869",  ResUtils.getString(R.string.Saint_Kitts_and_Nevis));
        areaMap.put("1758",  ResUtils.getString(R.string.Saint_Lucia));
        areaMap.put("1721",  ResUtils.getString(R.string.Sint_Maarten));
        areaMap.put("378",  ResUtils.getString(R.string.San_Marino));
        areaMap.put("508",  ResUtils.getString(R.string.Saint_Pierre_and_Miquelon));
        areaMap.put("1784",  ResUtils.getString(R.string.Saint_Vincent_and_the_Grenadines));
        areaMap.put("94",  ResUtils.getString(R.string.Sri_Lanka));
        areaMap.put("421",  ResUtils.getString(R.string.Slovakia));
        areaMap.put("386",  ResUtils.getString(R.string.Slovenia));
        // Plain put, so it replaces Norway. From here on "47" maps to Svalbard_and_Jan_Mayen.
        areaMap.put("47",  ResUtils.getString(R.string.Svalbard_and_Jan_Mayen));
        areaMap.put("268",  ResUtils.getString(R.string.Swaziland));
        areaMap.put("249",  ResUtils.getString(R.string.Sudan));
        areaMap.put("597",  ResUtils.getString(R.string.Suriname));
        areaMap.put("677",  ResUtils.getString(R.string.Solomon_Islands));
        areaMap.put("252",  ResUtils.getString(R.string.Somalia));
        areaMap.put("66",  ResUtils.getString(R.string.Thailand));
        areaMap.put("992",  ResUtils.getString(R.string.Tajikistan));
        areaMap.put("676",  ResUtils.getString(R.string.Tonga));
        areaMap.put("255",  ResUtils.getString(R.string.Tanzania));
        areaMap.put("1649",  ResUtils.getString(R.string.Turks_and_Caicos_Islands));
        areaMap.put("1868",  ResUtils.getString(R.string.Trinidad_and_Tobago));
        areaMap.put("90",  ResUtils.getString(R.string.Turkey));
        areaMap.put("993",  ResUtils.getString(R.string.Turkmenistan));
        areaMap.put("216",  ResUtils.getString(R.string.Tunisia));
        areaMap.put("690",  ResUtils.getString(R.string.Tokelau));
        areaMap.put("688",  ResUtils.getString(R.string.Tuvalu));
        areaMap.put("681",  ResUtils.getString(R.string.Valis_and_Futuna));
        areaMap.put("678",  ResUtils.getString(R.string.Vanuatu));
        areaMap.put("502",  ResUtils.getString(R.string.Guatemala));
        areaMap.put("1340",  ResUtils.getString(R.string.US_Virgin_Islands));
        areaMap.put("58",  ResUtils.getString(R.string.Venezuela));
        areaMap.put("673",  ResUtils.getString(R.string.Brunei));
        areaMap.put("256",  ResUtils.getString(R.string.Uganda));
        areaMap.put("380",  ResUtils.getString(R.string.Ukraine));
        areaMap.put("598",  ResUtils.getString(R.string.Uruguay));
        areaMap.put("998",  ResUtils.getString(R.string.Uzbekistan));
        areaMap.put("34",  ResUtils.getString(R.string.Spain));
        areaMap.put("30",  ResUtils.getString(R.string.Greece));
        areaMap.put("65",  ResUtils.getString(R.string.Singapore));
        areaMap.put("687",  ResUtils.getString(R.string.New_Caledonia));
        areaMap.put("64",  ResUtils.getString(R.string.New_Zealand));
        areaMap.put("36",  ResUtils.getString(R.string.Hungary));
        areaMap.put("963",  ResUtils.getString(R.string.Syria));
        areaMap.put("1876",  ResUtils.getString(R.string.Jamaica));
        areaMap.put("374",  ResUtils.getString(R.string.Armenia));
        areaMap.put("967",  ResUtils.getString(R.string.Yemen));
        areaMap.put("39",  ResUtils.getString(R.string.Italy));
        areaMap.put("964",  ResUtils.getString(R.string.Iraq));
        areaMap.put("98",  ResUtils.getString(R.string.Iran));
        areaMap.put("91",  ResUtils.getString(R.string.India));
        areaMap.put("62",  ResUtils.getString(R.string.Indonesia));
        // Last plain put for "44", replacing British_Isle_of_Man. It stays because the Jersey
        // write below uses putIfAbsent.
        areaMap.put("44",  ResUtils.getString(R.string.United_Kingdom));
        areaMap.put("1284",  ResUtils.getString(R.string.British_Virgin_Islands));
        areaMap.put("246",  ResUtils.getString(R.string.British_Indian_Ocean_Territory));
        areaMap.put("972",  ResUtils.getString(R.string.Israel));
        areaMap.put("962",  ResUtils.getString(R.string.Jordan));
        areaMap.put("84",  ResUtils.getString(R.string.Vietnam));
        areaMap.put("260",  ResUtils.getString(R.string.Zambia));
        // Finds "44" already present and leaves the United_Kingdom value in place.
        areaMap.putIfAbsent("44",  ResUtils.getString(R.string.Jersey));
        areaMap.put("235",  ResUtils.getString(R.string.Chad));
        areaMap.put("350",  ResUtils.getString(R.string.Gibraltar));
        areaMap.put("56",  ResUtils.getString(R.string.Chile));
        areaMap.put("236",  ResUtils.getString(R.string.Central_African_Republic));
        areaMap.put("86",  ResUtils.getString(R.string.China_Mainland));
        areaMap.put("853",  ResUtils.getString(R.string.Macao_China));
        areaMap.put("886",  ResUtils.getString(R.string.Taiwan_China));
        areaMap.put("852",  ResUtils.getString(R.string.Hong_Kong));
        // A code with no key yields null from the map, which goes through CommonUtils.formatNull
        // before it is returned. Whatever formatNull makes of null is therefore the result for any
        // unknown or "+"-prefixed code.
        return CommonUtils.formatNull(areaMap.get(ccs));
    }


    /**
     * Reads the SIM's country ISO code, finds the first CountryCodes entry whose second field
     * equals it, and returns that entry's first field. This is the code form that getCountry and
     * getCountryCodeByZipCode take. For example, if the SIM reports "gb", the entry whose second
     * field is "GB" decides the result.
     */
    public static String getCountryZipCode(){
        // Placeholder only. CountryID is replaced by the SIM value before it is read.
        String CountryID = "";
        String CountryZipCode = "";

        // getSystemService returns Object, hence the cast. MyApplication.getContext() must already
        // return a live context, or this line fails before any lookup.
        TelephonyManager manager = (TelephonyManager) MyApplication.getContext().getSystemService(Context.TELEPHONY_SERVICE);
        CountryID= manager.getSimCountryIso().toUpperCase(Locale.ROOT);
        String[] rl = ResUtils.getStringArray(R.array.CountryCodes);
        for (int i = 0; i < rl.length; i++) {
            // Here each entry must contain a comma, because g[1] is read at once without the
            // length check that getCountryNameFromIsoCode applies.
            String[] g = rl[i].split(",");
            // Both sides are trimmed, so spaces around the ISO field are tolerated. The compare is
            // case-sensitive, though, and CountryID is already uppercase, so only uppercase ISO
            // fields in the array can match.
            if (g[1].trim().equals(CountryID.trim())) {
                // The first field is returned untrimmed, so any spaces stored around it reach the
                // caller.
                CountryZipCode = g[0];
                // Stops at the first match. If several entries carry the same ISO code, the
                // earliest in the array decides the code.
                break;
            }
        }
        // Reached when no entry matched, including when the SIM reports no country, because
        // Android then returns an empty ISO string.
        if(TextUtils.isEmpty(CountryZipCode)){
            // The fallback "94" is a key that getCountry maps to the Sri_Lanka string.
            CountryZipCode = "94";
        }
        return CountryZipCode;
    }


    /**
     * Looks up an ISO country code without regard to case and returns a localized name by passing
     * the matching entry's first field to getCountry. countyCode must not be null, since it is
     * trimmed before any compare.
     */
    public static String getCountryNameFromIsoCode(String countyCode)
    {
        // Stays "" when no entry matches. This differs from an unknown code in getCountry, whose
        // result comes from formatNull.
        String countryName = "";
        String[] rl = ResUtils.getStringArray(R.array.CountryCodes);
        for (int i=0; i<rl.length; i++) {
            String[] g = rl[i].split(",");
            // Entries that do not split into exactly two fields are skipped. That covers one
            // without a comma, or one with extra fields such as three comma-separated parts.
            if(g.length == 2){
                // equalsIgnoreCase compares character by character with no locale rules, so "cn",
                // "CN" and " Cn " all match a "CN" field.
                if (g[1].trim().equalsIgnoreCase(countyCode.trim())) {
                    // This goes through getCountry, so a shared dialling code resolves to
                    // the one name kept there. Any ISO whose entry carries "7" gets the
                    // Russia name, and any with "1" gets the United States name.
                    countryName = getCountry(g[0].trim());
                    // Only the first matching entry is used. If a second entry has the same ISO
                    // code, its first field is never looked up.
                    break;
                }
            }
        }
        return countryName;
    }

    /**
     * Returns the ISO country of the network the phone is registered on, which can differ from the
     * SIM country read by getCountryZipCode, for example when roaming. The value is uppercased
     * with Locale.ROOT for the same reason as above.
     */
    public static String getCountryCode() {
        TelephonyManager tm = (TelephonyManager) MyApplication.getContext().getSystemService(Context.TELEPHONY_SERVICE);
        String countryCode = tm.getNetworkCountryIso().toUpperCase(Locale.ROOT);
        // Android reports an empty network ISO when the device has no network registration. In
        // that case the result is "CN", not an empty string.
        if (TextUtils.isEmpty(countryCode)) {
            countryCode = "CN";
        }
        return countryCode;
    }

    /**
     * Maps a language tag to a numeric region id by exact, case-sensitive matching. "en-us", "en"
     * or "zh_CN" all miss and get the default. A null language throws at the first equals call.
     */
    public static long getRegionId(String language) {
        // zh-CN and any unknown language fall back to the same region
        Long regionId = 100000000000l;
        if (language.equals("zh-CN")) {
            regionId= 100000000000l;
        } else if (language.equals("en-US")) {
            regionId= 659006000343l;
        } else if (language.equals("zh-TW")) {
            regionId= 659006000401l;
        } else if (language.equals("km-KH")) {
            regionId= 659006000404l;
        } else if (language.equals("lo-LA")) {
            regionId= 659006000405l;
        } else if (language.equals("tr-TR")) {
            regionId= 659006000406l;
        } else if (language.equals("vi-VN")) {
            regionId= 659006000407l;
        }
        // Unboxes the Long. It is never null here, because every path assigns a literal.
        return regionId;
    }


    /**
     * Does the reverse of getCountryZipCode: it finds the first CountryCodes entry whose first
     * field equals CountryID and returns that entry's second field. Feeding in the code that
     * getCountryZipCode returned gives back the ISO field of the first entry holding that code.
     * CountryID must not be null, since it is trimmed.
     */
    public static String getCountryCodeByZipCode(String CountryID){
        TelephonyManager manager = (TelephonyManager) MyApplication.getContext().getSystemService(Context.TELEPHONY_SERVICE);
        String CountryZipCode = "";
        String[] rl = ResUtils.getStringArray(R.array.CountryCodes);
        for (int i = 0; i < rl.length; i++) {
            String[] g = rl[i].split(",");
            // The match is exact after trimming, so CountryID must be written the way the array's
            // first field is stored, for example with or without "+". Otherwise nothing matches
            // and the default applies.
            if (g[0].trim().equals(CountryID.trim())) {
                // Returns the second field untrimmed. An entry whose first field matches must
                // contain a comma, since g[1] is read without a length check.
                CountryZipCode = g[1];
                // Stops at the first entry with this first field. When several entries share a
                // dialling code, the one listed earliest in the array decides the ISO result.
                break;
            }
        }
        // A miss returns "CN", the same default as getCountryCode, so a caller cannot tell a
        // failed lookup from a real match on "CN".
        if (TextUtils.isEmpty(CountryZipCode)) {
            CountryZipCode = "CN";
        }
        return CountryZipCode;
    }


    /**
     * Sets the display name on the given bean in place and returns nothing. The Chinese name is
     * written first as a baseline and replaced only when the English one is usable. For example,
     * with nameCn set and nameEn empty, an English interface still shows the Chinese name.
     */
    public static void setNameWithLanguage(AreaCountryBean area){
        // This runs unconditionally, so even in a Chinese interface the name passes through
        // formatNull. A missing nameCn yields whatever formatNull gives for null.
        area.setName(CommonUtils.formatNull(area.getNameCn()));
        // Both conditions must hold. A Chinese interface keeps the Chinese name even when an
        // English name exists, and any other language switches only when CommonUtils.isEmpty
        // judges nameEn non-empty.
        if (!LanguageUtil.isChinese() && !CommonUtils.isEmpty(area.getNameEn())){
            area.setName(CommonUtils.formatNull(area.getNameEn()));
        }
    }
}
