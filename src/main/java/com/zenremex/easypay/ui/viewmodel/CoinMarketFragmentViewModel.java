/*
 * Shows twenty coin rows with prices from a REST request, then keeps those prices moving with a
 * WebSocket price stream. onCreate takes the fragment's binding and builds a Retrofit client. Its
 * single asynchronous request returns a list that setCoinData walks, writing each known coin's
 * price, 24-hour change and click handler into its row. The socket is opened only after that walk.
 * Each socket message is moved to the main thread, where handleMessage compares the new price with
 * the one on screen, rewrites the text and tints the row, and resetBackground turns every row
 * white again 500 ms later.
 */
package com.zenremex.easypay.ui.viewmodel;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenremex.easypay.R;
import com.zenremex.easypay.databinding.FragmentCoinMarketBinding;
import com.zenremex.easypay.http.Api;
import com.zenremex.easypay.model.CoinMarketBean;
import com.zenremex.easypay.ui.activity.CoinMarketGraphActivity;
import com.zenremex.easypay.utils.ResUtils;
import com.zenremex.mvvmbase.base.BaseMVVMFragment;
import com.zenremex.mvvmbase.base.BaseMVVMViewModel;

import java.net.URI;
import java.util.IllegalFormatConversionException;
import java.util.Locale;

import okhttp3.OkHttpClient;

import org.java_websocket.client.WebSocketClient;
import org.java_websocket.drafts.Draft_6455;
import org.java_websocket.handshake.ServerHandshake;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * Works entirely through the owning fragment: its binding supplies every view written here, and
 * its activity is looked up when row backgrounds are reset.
 */
public class CoinMarketFragmentViewModel extends BaseMVVMViewModel{

    /**
     * Used for the socket logs and the REST failure log; setValues and setWSSValues log under
     * their own literal tag instead.
     */
    public static final String TAG = "CoinMarketWSS";

    /**
     * Assigned in onCreate before any request or socket is started, so every callback that writes
     * views finds it set.
     */
    private FragmentCoinMarketBinding mBinding;

    /**
     * Built once in initCoinMarketClient, just before initCoinMarket uses it to create the Api
     * proxy.
     */
    private Retrofit retrofit;
    /**
     * Holds the last non-null response body. setCoinData receives the same object, and the row
     * click listeners capture it, so detail screens read this REST snapshot rather than live
     * socket prices.
     */
    private CoinMarketBean data;
    /**
     * Reassigned each time initCoinMarketWebsock runs. It stays null when the REST request fails,
     * returns no body, or the URI cannot be built, which is why closeWebSocket checks for null.
     */
    private WebSocketClient webSocketClient;

    /**
     * Scratch value overwritten for every matched entry in setCoinData; after the loop it holds
     * only the last matched coin's figure.
     */
    private double changePercentage;
    private double usdPrice;

    /**
     * Only hands the fragment to the base class, which keeps it as mFragment; no views or network
     * work start until onCreate.
     */
    public CoinMarketFragmentViewModel(BaseMVVMFragment fragment) {
        super(fragment);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The fragment's binding must be a FragmentCoinMarketBinding, or this cast throws
        // ClassCastException. It runs before initCoinMarketClient because the response callback
        // and socket messages write through mBinding.
        this.mBinding = (FragmentCoinMarketBinding) mFragment.mBinding;
        initCoinMarketClient();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The screen's views are gone, so the live prices stop with them; a new view builds a new
        // view model, which opens its own socket.
        closeWebSocket();
    }

    /**
     * Closes the socket only while isOpen() is true. A client that was never created, is still
     * connecting, or has already closed is left alone. A close here leads to the onClose callback,
     * which only logs.
     */
    private void closeWebSocket(){
        if(webSocketClient != null && webSocketClient.isOpen()){
            webSocketClient.close();
        }
    }

    private void initCoinMarketClient(){
        // A fresh client with default settings is created for each view model; nothing else in
        // this class shares it.
        OkHttpClient client = new OkHttpClient();

        // Retrofit asks converter factories in the order they are added. The scalars converter
        // handles only strings, primitives and their boxed types, so the CoinMarketBean response
        // falls through to Gson. The base URL ends in a slash, which Retrofit requires before
        // relative endpoint paths are resolved against it.
        retrofit = new Retrofit.Builder()
                .client(client)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .baseUrl("https://api.coincap.io/v2/").build();

        // Must come after the assignment above, since initCoinMarket reads the retrofit field.
        initCoinMarket();
    }

    /**
     * Issues one asynchronous request. On Android, Retrofit runs enqueue callbacks on the main
     * thread, so setCoinData can write views directly without posting.
     */
    private void initCoinMarket(){
        retrofit.create(Api.class)
                .getCoinPrices()
                .enqueue(
                        new Callback<CoinMarketBean>() {
                            @Override
                            public void onResponse(Call<CoinMarketBean> call, Response<CoinMarketBean> response) {
                                // body() is null for a non-2xx response. In that case no row is
                                // filled, and no socket is opened, because setCoinData is the only
                                // caller of initCoinMarketWebsock.
                                data = response.body();
                                if(data != null){
                                    setCoinData(data);
                                }
                            }

                            @Override
                            public void onFailure(Call<CoinMarketBean> call, Throwable t) {
                                // Covers network errors and failures to convert the body. It only
                                // logs: the shown code makes no retry, leaves the rows untouched,
                                // and opens no socket.
                                Log.e(TAG,t.getLocalizedMessage());
                            }
                        }
                );
    }

    /**
     * Fills one row from REST figures. A change strictly above zero picks the up colour and icon;
     * zero and every negative value get the down pair. For example, 0.0 shows the down arrow.
     */
    private void setValues(TextView tvVariation, ImageView ivStatus, TextView tvCoins, double variationPercent, double coinPrice){
        if (variationPercent > 0 ){
            tvVariation.setTextColor(ResUtils.getColor(R.color.coin_market_up));
            ivStatus.setImageDrawable(ResUtils.getDrawable(R.drawable.ic_cm_up));
        } else {
            tvVariation.setTextColor(ResUtils.getColor(R.color.coin_market_down));
            ivStatus.setImageDrawable(ResUtils.getDrawable(R.drawable.ic_cm_down));
        }
        try{
            // Prices strictly above 1 get two decimals and all others get eight: 27123.456 gives
            // "$27123.46", 1.0 gives "$1.00000000" and 0.00001234 gives "$0.00001234". Locale.US
            // and the lack of a grouping flag keep a dot as the decimal mark and no thousands
            // separators. handleMessage relies on that when it strips the "$" and parses this text
            // back with Double.valueOf.
            if(coinPrice > 1){
                tvCoins.setText("$"+String.format(Locale.US, "%.2f", coinPrice));
            }else{
                tvCoins.setText("$"+String.format(Locale.US, "%.8f", coinPrice));
            }
            // Uses the device's default locale, so on a device whose locale writes decimals with a
            // comma, a change of 2.5 shows as "2,50%". This text is only displayed and never
            // parsed back. The "%" sign is appended after formatting, not passed through the
            // format string.
            tvVariation.setText(String.format("%.2f",variationPercent)+"%");
        } catch (IllegalFormatConversionException e){
            Log.e("CoinMarket",e.getLocalizedMessage());
        }
    }

    /**
     * Applies the same two-or-eight-decimal rule as setValues. oldPrice comes from the rounded
     * text on screen, so the tint compares the new tick against that rounded value. For example,
     * with "$27123.46" shown (from 27123.456), a tick of 27123.458 is below 27123.46 and gets the
     * down tint. Both Double arguments are unboxed, and the callers always pass results of
     * Double.valueOf.
     */
    private void setWSSValues(TextView tvCoins, LinearLayout linearLayout, Double oldPrice, Double coinPrice){
        try{
            if(coinPrice > 1){
                tvCoins.setText("$"+String.format(Locale.US, "%.2f", coinPrice));
            }else{
                tvCoins.setText("$"+String.format(Locale.US, "%.8f", coinPrice));
            }
        } catch (IllegalFormatConversionException | NumberFormatException e){
            Log.e("CoinMarket",e.getLocalizedMessage());
        }
        // Only a strictly higher price gets the up tint; an unchanged price gets the down tint.
        // The tint stays until the reset scheduled by handleMessage runs.
        if(coinPrice > oldPrice){
            linearLayout.setBackgroundColor(ResUtils.getColor(R.color.coin_market_up_view));
        }else {
            linearLayout.setBackgroundColor(ResUtils.getColor(R.color.coin_market_down_view));
        }
    }


    /**
     * Called once per handled message and fires 500 ms later, whitening all twenty rows, including
     * rows the message did not touch. Each message schedules its own reset. If one message arrives
     * at 0 ms and another tints a row at 300 ms, the first reset clears that row at 500 ms, only
     * 200 ms after it was tinted.
     */
    private void resetBackground() {
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                // Skipped when the fragment is no longer attached when the 500 ms delay ends, since
                // the activity is looked up only at that moment.
                if (mFragment.getActivity() == null) return;
                // The delayed runnable already runs on the main looper. runOnUiThread runs its
                // runnable at once when called on the UI thread, so this adds no further delay.
                mFragment.getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        //设置背景为白色
                        mBinding.llAtom.setBackgroundColor(ResUtils.getColor(R.color.white));
                        mBinding.llLink.setBackgroundColor(ResUtils.getColor(R.color.white));
                        mBinding.llDai.setBackgroundColor(ResUtils.getColor(R.color.white));
                        mBinding.llUni.setBackgroundColor(ResUtils.getColor(R.color.white));
                        mBinding.llAvax.setBackgroundColor(ResUtils.getColor(R.color.white));
                        mBinding.llTrx.setBackgroundColor(ResUtils.getColor(R.color.white));
                        mBinding.llLtc.setBackgroundColor(ResUtils.getColor(R.color.white));
                        mBinding.llShib.setBackgroundColor(ResUtils.getColor(R.color.white));
                        mBinding.llDot.setBackgroundColor(ResUtils.getColor(R.color.white));
                        mBinding.llBusd.setBackgroundColor(ResUtils.getColor(R.color.white));
                        mBinding.llSol.setBackgroundColor(ResUtils.getColor(R.color.white));
                        mBinding.llDoge.setBackgroundColor(ResUtils.getColor(R.color.white));
                        mBinding.llMatic.setBackgroundColor(ResUtils.getColor(R.color.white));
                        mBinding.llAda.setBackgroundColor(ResUtils.getColor(R.color.white));
                        mBinding.llXrp.setBackgroundColor(ResUtils.getColor(R.color.white));
                        mBinding.llUsdc.setBackgroundColor(ResUtils.getColor(R.color.white));
                        mBinding.llBnb.setBackgroundColor(ResUtils.getColor(R.color.white));
                        mBinding.llUsdt.setBackgroundColor(ResUtils.getColor(R.color.white));
                        mBinding.llEth.setBackgroundColor(ResUtils.getColor(R.color.white));
                        // This list names the same twenty rows that setCoinData and handleMessage
                        // fill. A row added there needs a line here too, or its tint is never
                        // cleared.
                        mBinding.llBtc.setBackgroundColor(ResUtils.getColor(R.color.white));
                    }
                });
            }
        }, 500);
    }

    /**
     * Walks every entry of the response list and matches each id, ignoring case, against twenty
     * known ids; other ids are skipped. If an id appears twice, the later entry overwrites the row
     * text and the click listener. A coin missing from the list keeps its layout text and gets no
     * click listener. Each matched entry needs a non-null id and numeric change and price strings.
     * Otherwise Double.parseDouble throws, and the remaining rows and the socket start are
     * skipped.
     */
    private void setCoinData(final CoinMarketBean coinData){
        for(int i = 0; i < coinData.getData().size(); i++){
            // Each id compared here also appears in the socket URI's asset list and as a key in
            // handleMessage; a row receives live updates only when all three use the same string.
            if (coinData.getData().get(i).getId().equalsIgnoreCase("bitcoin")){
                // For example, a change of "-1.5" and a price of "0.0712" give the down colour and
                // icon, the price "$0.07120000" and the change "-1.50%".
                changePercentage = Double.parseDouble(coinData.getData().get(i).getChangePercent24Hr());
                usdPrice =  Double.parseDouble(coinData.getData().get(i).getPriceUsd());
                setValues(
                        mBinding.tvBtcVariation,
                        mBinding.ivBtcVariationStatus,
                        mBinding.tvBtcPrice,
                        changePercentage,
                        usdPrice);
                // i changes on every pass and cannot be captured by the anonymous listener, so its
                // value is copied into an effectively final local. The listener then reads the
                // entry at this index from the captured coinData when clicked.
                final int finalI = i;
                mBinding.llBtc.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The short label comes from a string resource, while the id passed on is
                        // the same literal matched above.
                        dataTransfer(finalI,coinData,ResUtils.getString(R.string.btc),"bitcoin");
                    }
                });
            }else if (coinData.getData().get(i).getId().equalsIgnoreCase("ethereum")){
                changePercentage = Double.parseDouble(coinData.getData().get(i).getChangePercent24Hr());
                usdPrice =  Double.parseDouble(coinData.getData().get(i).getPriceUsd());
                setValues(
                        mBinding.tvEthVariation,
                        mBinding.ivEthVariationStatus,
                        mBinding.tvEthPrice,
                        changePercentage,
                        usdPrice);
                final int finalI = i;
                mBinding.llEth.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dataTransfer(finalI,coinData,ResUtils.getString(R.string.eth),"ethereum");
                    }
                });
            }else if (coinData.getData().get(i).getId().equalsIgnoreCase("tether")){
                changePercentage = Double.parseDouble(coinData.getData().get(i).getChangePercent24Hr());
                usdPrice =  Double.parseDouble(coinData.getData().get(i).getPriceUsd());
                setValues(
                        mBinding.tvUsdtVariation,
                        mBinding.ivUsdtVariationStatus,
                        mBinding.tvUsdtPrice,
                        changePercentage,
                        usdPrice);
                final int finalI = i;
                mBinding.llUsdt.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dataTransfer(finalI,coinData,ResUtils.getString(R.string.usdt),"tether");
                    }
                });
            }else if (coinData.getData().get(i).getId().equalsIgnoreCase("binance-coin")){
                changePercentage = Double.parseDouble(coinData.getData().get(i).getChangePercent24Hr());
                usdPrice =  Double.parseDouble(coinData.getData().get(i).getPriceUsd());
                setValues(
                        mBinding.tvBnbVariation,
                        mBinding.ivBnbVariationStatus,
                        mBinding.tvBnbPrice,
                        changePercentage,
                        usdPrice);
                final int finalI = i;
                mBinding.llBnb.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dataTransfer(finalI,coinData,ResUtils.getString(R.string.bnb),"binance-coin");
                    }
                });
            }else if (coinData.getData().get(i).getId().equalsIgnoreCase("usd-coin")){
                changePercentage = Double.parseDouble(coinData.getData().get(i).getChangePercent24Hr());
                usdPrice =  Double.parseDouble(coinData.getData().get(i).getPriceUsd());
                setValues(
                        mBinding.tvUsdcVariation,
                        mBinding.ivUsdcVariationStatus,
                        mBinding.tvUsdcPrice,
                        changePercentage,
                        usdPrice);
                final int finalI = i;
                mBinding.llUsdc.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dataTransfer(finalI,coinData,ResUtils.getString(R.string.usdc),"usd-coin");
                    }
                });
            }else if (coinData.getData().get(i).getId().equalsIgnoreCase("xrp")){
                changePercentage = Double.parseDouble(coinData.getData().get(i).getChangePercent24Hr());
                usdPrice =  Double.parseDouble(coinData.getData().get(i).getPriceUsd());
                setValues(
                        mBinding.tvXrpVariation,
                        mBinding.ivXrpVariationStatus,
                        mBinding.tvXrpPrice,
                        changePercentage,
                        usdPrice);
                final int finalI = i;
                mBinding.llXrp.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dataTransfer(finalI,coinData,ResUtils.getString(R.string.xrp),"xrp");
                    }
                });
            }else if (coinData.getData().get(i).getId().equalsIgnoreCase("cardano")){
                changePercentage = Double.parseDouble(coinData.getData().get(i).getChangePercent24Hr());
                usdPrice =  Double.parseDouble(coinData.getData().get(i).getPriceUsd());
                setValues(
                        mBinding.tvAdaVariation,
                        mBinding.ivAdaVariationStatus,
                        mBinding.tvAdaPrice,
                        changePercentage,
                        usdPrice);
                final int finalI = i;
                mBinding.llAda.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dataTransfer(finalI,coinData,ResUtils.getString(R.string.ada),"cardano");
                    }
                });
            }else if (coinData.getData().get(i).getId().equalsIgnoreCase("polygon")){
                changePercentage = Double.parseDouble(coinData.getData().get(i).getChangePercent24Hr());
                usdPrice =  Double.parseDouble(coinData.getData().get(i).getPriceUsd());
                setValues(
                        mBinding.tvMaticVariation,
                        mBinding.ivMaticVariationStatus,
                        mBinding.tvMaticPrice,
                        changePercentage,
                        usdPrice);
                final int finalI = i;
                mBinding.llMatic.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dataTransfer(finalI,coinData,ResUtils.getString(R.string.matic),"polygon");
                    }
                });
            }else if (coinData.getData().get(i).getId().equalsIgnoreCase("dogecoin")){
                changePercentage = Double.parseDouble(coinData.getData().get(i).getChangePercent24Hr());
                usdPrice =  Double.parseDouble(coinData.getData().get(i).getPriceUsd());
                setValues(
                        mBinding.tvDogeVariation,
                        mBinding.ivDogeVariationStatus,
                        mBinding.tvDogePrice,
                        changePercentage,
                        usdPrice);
                final int finalI = i;
                mBinding.llDoge.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dataTransfer(finalI,coinData,ResUtils.getString(R.string.doge),"dogecoin");
                    }
                });
            }else if (coinData.getData().get(i).getId().equalsIgnoreCase("solana")){
                changePercentage = Double.parseDouble(coinData.getData().get(i).getChangePercent24Hr());
                usdPrice =  Double.parseDouble(coinData.getData().get(i).getPriceUsd());
                setValues(
                        mBinding.tvSolVariation,
                        mBinding.ivSolVariationStatus,
                        mBinding.tvSolPrice,
                        changePercentage,
                        usdPrice);
                final int finalI = i;
                mBinding.llSol.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dataTransfer(finalI,coinData,ResUtils.getString(R.string.sol),"solana");
                    }
                });
            }else if (coinData.getData().get(i).getId().equalsIgnoreCase("binance-usd")){
                changePercentage = Double.parseDouble(coinData.getData().get(i).getChangePercent24Hr());
                usdPrice =  Double.parseDouble(coinData.getData().get(i).getPriceUsd());
                setValues(
                        mBinding.tvBusdVariation,
                        mBinding.ivBusdVariationStatus,
                        mBinding.tvBusdPrice,
                        changePercentage,
                        usdPrice);
                final int finalI = i;
                mBinding.llBusd.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dataTransfer(finalI,coinData,ResUtils.getString(R.string.busd),"binance-usd");
                    }
                });
            }else if (coinData.getData().get(i).getId().equalsIgnoreCase("polkadot")){
                changePercentage = Double.parseDouble(coinData.getData().get(i).getChangePercent24Hr());
                usdPrice =  Double.parseDouble(coinData.getData().get(i).getPriceUsd());
                setValues(
                        mBinding.tvDotVariation,
                        mBinding.ivDotVariationStatus,
                        mBinding.tvDotPrice,
                        changePercentage,
                        usdPrice);
                final int finalI = i;
                mBinding.llDot.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dataTransfer(finalI,coinData,ResUtils.getString(R.string.dot),"polkadot");
                    }
                });
            }else if (coinData.getData().get(i).getId().equalsIgnoreCase("shiba-inu")){
                changePercentage = Double.parseDouble(coinData.getData().get(i).getChangePercent24Hr());
                usdPrice =  Double.parseDouble(coinData.getData().get(i).getPriceUsd());
                setValues(
                        mBinding.tvShibVariation,
                        mBinding.ivShibVariationStatus,
                        mBinding.tvShibPrice,
                        changePercentage,
                        usdPrice);
                final int finalI = i;
                mBinding.llShib.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dataTransfer(finalI,coinData,ResUtils.getString(R.string.shib),"shiba-inu");
                    }
                });
            }else if (coinData.getData().get(i).getId().equalsIgnoreCase("litecoin")){
                changePercentage = Double.parseDouble(coinData.getData().get(i).getChangePercent24Hr());
                usdPrice =  Double.parseDouble(coinData.getData().get(i).getPriceUsd());
                setValues(
                        mBinding.tvLtcVariation,
                        mBinding.ivLtcVariationStatus,
                        mBinding.tvLtcPrice,
                        changePercentage,
                        usdPrice);
                final int finalI = i;
                mBinding.llLtc.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dataTransfer(finalI,coinData,ResUtils.getString(R.string.ltc),"litecoin");
                    }
                });
            }else if (coinData.getData().get(i).getId().equalsIgnoreCase("tron")){
                changePercentage = Double.parseDouble(coinData.getData().get(i).getChangePercent24Hr());
                usdPrice =  Double.parseDouble(coinData.getData().get(i).getPriceUsd());
                setValues(
                        mBinding.tvTrxVariation,
                        mBinding.ivTrxVariationStatus,
                        mBinding.tvTrxPrice,
                        changePercentage,
                        usdPrice);
                final int finalI = i;
                mBinding.llTrx.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dataTransfer(finalI,coinData,ResUtils.getString(R.string.trx),"tron");
                    }
                });
            }else if (coinData.getData().get(i).getId().equalsIgnoreCase("avalanche")){
                changePercentage = Double.parseDouble(coinData.getData().get(i).getChangePercent24Hr());
                usdPrice =  Double.parseDouble(coinData.getData().get(i).getPriceUsd());
                setValues(
                        mBinding.tvAvaxVariation,
                        mBinding.ivAvaxVariationStatus,
                        mBinding.tvAvaxPrice,
                        changePercentage,
                        usdPrice);
                final int finalI = i;
                mBinding.llAvax.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dataTransfer(finalI,coinData,ResUtils.getString(R.string.avax),"avalanche");
                    }
                });
            }else if (coinData.getData().get(i).getId().equalsIgnoreCase("uniswap")){
                changePercentage = Double.parseDouble(coinData.getData().get(i).getChangePercent24Hr());
                usdPrice =  Double.parseDouble(coinData.getData().get(i).getPriceUsd());
                setValues(
                        mBinding.tvUniVariation,
                        mBinding.ivUniVariationStatus,
                        mBinding.tvUniPrice,
                        changePercentage,
                        usdPrice);
                final int finalI = i;
                mBinding.llUni.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dataTransfer(finalI,coinData,ResUtils.getString(R.string.uni),"uniswap");
                    }
                });
            }else if (coinData.getData().get(i).getId().equalsIgnoreCase("multi-collateral-dai")){
                changePercentage = Double.parseDouble(coinData.getData().get(i).getChangePercent24Hr());
                usdPrice =  Double.parseDouble(coinData.getData().get(i).getPriceUsd());
                setValues(
                        mBinding.tvDaiVariation,
                        mBinding.ivDaiVariationStatus,
                        mBinding.tvDaiPrice,
                        changePercentage,
                        usdPrice);
                final int finalI = i;
                mBinding.llDai.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dataTransfer(finalI,coinData,ResUtils.getString(R.string.dai),"multi-collateral-dai");
                    }
                });
            }else if (coinData.getData().get(i).getId().equalsIgnoreCase("chainlink")){
                changePercentage = Double.parseDouble(coinData.getData().get(i).getChangePercent24Hr());
                usdPrice =  Double.parseDouble(coinData.getData().get(i).getPriceUsd());
                setValues(
                        mBinding.tvLinkVariation,
                        mBinding.ivLinkVariationStatus,
                        mBinding.tvLinkPrice, 
                        changePercentage,
                        usdPrice);
                final int finalI = i;
                mBinding.llLink.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dataTransfer(finalI,coinData,ResUtils.getString(R.string.link),"chainlink");
                    }
                });
            }else if (coinData.getData().get(i).getId().equalsIgnoreCase("cosmos")){
                changePercentage = Double.parseDouble(coinData.getData().get(i).getChangePercent24Hr());
                usdPrice =  Double.parseDouble(coinData.getData().get(i).getPriceUsd());
                setValues(
                        mBinding.tvAtomVariation,
                        mBinding.ivAtomVariationStatus,
                        mBinding.tvAtomPrice,
                        changePercentage,
                        usdPrice);
                final int finalI = i;
                mBinding.llAtom.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dataTransfer(finalI,coinData,ResUtils.getString(R.string.atom),"cosmos");
                    }
                });
            }
        }
        // Runs only after every row holds its REST price, so the first socket message compares
        // against real prices. onCreate issues one request, so at most one socket is opened per
        // view model.
        initCoinMarketWebsock();
    }

    /**
     * Reads the entry at index from the bean captured at click time and packs it under fixed keys,
     * which the receiving screen must read by the same names. Rank is passed as text. Price,
     * change, market cap, supply and 24-hour volume are parsed with Double.parseDouble, so a null
     * or non-numeric field throws at click time and no screen opens.
     */
    private void dataTransfer(int index, CoinMarketBean bean, String shortName,
                              String id){
        Bundle bundle = new Bundle();
        bundle.putString("COIN_SHORT_NAME", shortName);
        bundle.putString("COIN_KEY",id);
        bundle.putDouble("COIN_PRICE", Double.parseDouble(bean.getData().get(index).getPriceUsd()));
        bundle.putDouble("COIN_VARIATION", Double.parseDouble(bean.getData().get(index).getChangePercent24Hr()));
        bundle.putString("COIN_RANK", bean.getData().get(index).getRank());
        bundle.putDouble("COIN_MARKET_CAP",  Double.parseDouble(bean.getData().get(index).getMarketCapUsd()));
        bundle.putDouble("COIN_SUPPLY",  Double.parseDouble(bean.getData().get(index).getSupply()));
        bundle.putDouble("COIN_VOLUME",  Double.parseDouble(bean.getData().get(index).getVolumeUsd24Hr()));
        // Uses the startActivity helper on the view model, passing the target screen class and the
        // bundle built above.
        startActivity(CoinMarketGraphActivity.class,bundle);
    }

    /**
     * 设置服务器地址
     */
    private void initCoinMarketWebsock(){
        // The asset list in the query names the same twenty ids used in setCoinData and
        // handleMessage. If the constant cannot be parsed, the stack trace is printed and no
        // client is created, so webSocketClient keeps its earlier value.
        URI uri;
        try {
            uri = new URI("wss://ws.coincap.io/prices?assets=bitcoin,ethereum,tether,binance-coin,usd-coin,xrp,cardano,polygon,dogecoin,solana,binance-usd,polkadot,shiba-inu,litecoin,tron,avalanche,uniswap,multi-collateral-dai,chainlink,cosmos");
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }

        // Draft_6455 selects the standard RFC 6455 WebSocket protocol. The overridden callbacks
        // run on the client's own network thread, not the main thread.
        webSocketClient =  new WebSocketClient(uri, new Draft_6455()) {
            @Override
            public void onOpen(ServerHandshake serverHandshake) {
                Log.i(TAG, "connected to server.");
            }
            @Override
            public void onMessage(final String message) {
                // Every raw frame is logged at info level before it is handled.
                Log.i(TAG, message);
                // Views may be changed only on the main thread, so each message is posted to the
                // main looper. The looper runs posts in the order they arrive, so messages are
                // applied in that order too.
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        handleMessage(message);
                    }
                });
            }

            @Override
            public void onClose(int i, String s, boolean b) {
                Log.i(TAG, "closed.");
            }
            @Override
            public void onError(Exception e) {
                // Errors are only logged, at info level like the other socket events. Displayed
                // prices are left as they were.
                Log.i(TAG, e.getLocalizedMessage());
            }
        };
        // connect() returns at once and performs the handshake on a background thread; onOpen only
        // logs once it succeeds.
        webSocketClient.connect();
    }


    /**
     * 处理消息
     */
    private void handleMessage(String message){
        JSONObject jsonObject = null;
        try {
            // A frame that is not a JSON object leaves jsonObject null. No row changes, but
            // resetBackground is still scheduled below.
            jsonObject = new JSONObject(message);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if(jsonObject != null){
            if(jsonObject.has("bitcoin")){
                try {
                    // org.json's getString coerces a numeric value to text, so a price sent as
                    // either "27130.10" or 27130.1 parses to the same Double.
                    Double newNumValue = Double.valueOf(jsonObject.getString("bitcoin"));
                    // The previous price is rebuilt by removing "$" from the row text. This works
                    // because setValues and setWSSValues always write "$" followed by Locale.US
                    // digits without grouping. For example, "$27123.46" becomes 27123.46.
                    Double oldNumValue =  Double.valueOf(mBinding.tvBtcPrice.getText().toString().replace("$",""));
                    setWSSValues(mBinding.tvBtcPrice,mBinding.llBtc,oldNumValue,newNumValue);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            if(jsonObject.has("ethereum")){
                try {
                    Double newNumValue = Double.valueOf(jsonObject.getString("ethereum"));
                    Double oldNumValue =  Double.valueOf(mBinding.tvEthPrice.getText().toString().replace("$",""));
                    setWSSValues(mBinding.tvEthPrice,mBinding.llEth,oldNumValue,newNumValue);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            if(jsonObject.has("tether")){
                try {
                    Double newNumValue = Double.valueOf(jsonObject.getString("tether"));
                    Double oldNumValue =  Double.valueOf(mBinding.tvUsdtPrice.getText().toString().replace("$",""));
                    setWSSValues(mBinding.tvUsdtPrice,mBinding.llUsdt,oldNumValue,newNumValue);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            if(jsonObject.has("binance-coin")){
                try {
                    Double newNumValue = Double.valueOf(jsonObject.getString("binance-coin"));
                    Double oldNumValue =  Double.valueOf(mBinding.tvBnbPrice.getText().toString().replace("$",""));
                    setWSSValues(mBinding.tvBnbPrice,mBinding.llBnb,oldNumValue,newNumValue);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            if(jsonObject.has("usd-coin")){
                try {
                    Double newNumValue = Double.valueOf(jsonObject.getString("usd-coin"));
                    Double oldNumValue =  Double.valueOf(mBinding.tvUsdcPrice.getText().toString().replace("$",""));
                    setWSSValues(mBinding.tvUsdcPrice,mBinding.llUsdc,oldNumValue,newNumValue);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            if(jsonObject.has("xrp")){
                try {
                    Double newNumValue = Double.valueOf(jsonObject.getString("xrp"));
                    Double oldNumValue =  Double.valueOf(mBinding.tvXrpPrice.getText().toString().replace("$",""));
                    setWSSValues(mBinding.tvXrpPrice,mBinding.llXrp,oldNumValue,newNumValue);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            if(jsonObject.has("cardano")){
                try {
                    Double newNumValue = Double.valueOf(jsonObject.getString("cardano"));
                    Double oldNumValue =  Double.valueOf(mBinding.tvAdaPrice.getText().toString().replace("$",""));
                    setWSSValues(mBinding.tvAdaPrice,mBinding.llAda,oldNumValue,newNumValue);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            if(jsonObject.has("polygon")){
                try {
                    Double newNumValue = Double.valueOf(jsonObject.getString("polygon"));
                    Double oldNumValue =  Double.valueOf(mBinding.tvMaticPrice.getText().toString().replace("$",""));
                    setWSSValues(mBinding.tvMaticPrice,mBinding.llMatic,oldNumValue,newNumValue);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            if(jsonObject.has("dogecoin")){
                try {
                    Double newNumValue = Double.valueOf(jsonObject.getString("dogecoin"));
                    Double oldNumValue =  Double.valueOf(mBinding.tvDogePrice.getText().toString().replace("$",""));
                    setWSSValues(mBinding.tvDogePrice,mBinding.llDoge,oldNumValue,newNumValue);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            if(jsonObject.has("solana")){
                try {
                    Double newNumValue = Double.valueOf(jsonObject.getString("solana"));
                    Double oldNumValue =  Double.valueOf(mBinding.tvSolPrice.getText().toString().replace("$",""));
                    setWSSValues(mBinding.tvSolPrice,mBinding.llSol,oldNumValue,newNumValue);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            if(jsonObject.has("binance-usd")){
                try {
                    Double newNumValue = Double.valueOf(jsonObject.getString("binance-usd"));
                    Double oldNumValue =  Double.valueOf(mBinding.tvBusdPrice.getText().toString().replace("$",""));
                    setWSSValues(mBinding.tvBusdPrice,mBinding.llBusd,oldNumValue,newNumValue);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            if(jsonObject.has("polkadot")){
                try {
                    Double newNumValue = Double.valueOf(jsonObject.getString("polkadot"));
                    Double oldNumValue =  Double.valueOf(mBinding.tvDotPrice.getText().toString().replace("$",""));
                    setWSSValues(mBinding.tvDotPrice,mBinding.llDot,oldNumValue,newNumValue);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            if(jsonObject.has("shiba-inu")){
                try {
                    Double newNumValue = Double.valueOf(jsonObject.getString("shiba-inu"));
                    Double oldNumValue =  Double.valueOf(mBinding.tvShibPrice.getText().toString().replace("$",""));
                    setWSSValues(mBinding.tvShibPrice,mBinding.llShib,oldNumValue,newNumValue);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }


            if(jsonObject.has("litecoin")){
                try {
                    Double newNumValue = Double.valueOf(jsonObject.getString("litecoin"));
                    Double oldNumValue =  Double.valueOf(mBinding.tvLtcPrice.getText().toString().replace("$",""));
                    setWSSValues(mBinding.tvLtcPrice,mBinding.llLtc,oldNumValue,newNumValue);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            if(jsonObject.has("tron")){
                try {
                    Double newNumValue = Double.valueOf(jsonObject.getString("tron"));
                    Double oldNumValue =  Double.valueOf(mBinding.tvTrxPrice.getText().toString().replace("$",""));
                    setWSSValues(mBinding.tvTrxPrice,mBinding.llTrx,oldNumValue,newNumValue);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }


            if(jsonObject.has("avalanche")){
                try {
                    Double newNumValue = Double.valueOf(jsonObject.getString("avalanche"));
                    Double oldNumValue =  Double.valueOf(mBinding.tvAvaxPrice.getText().toString().replace("$",""));
                    setWSSValues(mBinding.tvAvaxPrice,mBinding.llAvax,oldNumValue,newNumValue);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            if(jsonObject.has("uniswap")){
                try {
                    Double newNumValue = Double.valueOf(jsonObject.getString("uniswap"));
                    Double oldNumValue =  Double.valueOf(mBinding.tvUniPrice.getText().toString().replace("$",""));
                    setWSSValues(mBinding.tvUniPrice,mBinding.llUni,oldNumValue,newNumValue);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            if(jsonObject.has("multi-collateral-dai")){
                try {
                    Double newNumValue = Double.valueOf(jsonObject.getString("multi-collateral-dai"));
                    Double oldNumValue =  Double.valueOf(mBinding.tvDaiPrice.getText().toString().replace("$",""));
                    setWSSValues(mBinding.tvDaiPrice,mBinding.llDai,oldNumValue,newNumValue);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            if(jsonObject.has("chainlink")){
                try {
                    Double newNumValue = Double.valueOf(jsonObject.getString("chainlink"));
                    Double oldNumValue =  Double.valueOf(mBinding.tvLinkPrice.getText().toString().replace("$",""));
                    setWSSValues(mBinding.tvLinkPrice,mBinding.llLink,oldNumValue,newNumValue);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            if(jsonObject.has("cosmos")){
                try {
                    Double newNumValue = Double.valueOf(jsonObject.getString("cosmos"));
                    Double oldNumValue =  Double.valueOf(mBinding.tvAtomPrice.getText().toString().replace("$",""));
                    setWSSValues(mBinding.tvAtomPrice,mBinding.llAtom,oldNumValue,newNumValue);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

        }
        // Runs once per message, after all of its rows are written, whether or not the message
        // parsed; it whitens every row after the delay.
        resetBackground();
    }
}
