/*
 * Shows a live price board for twenty crypto assets, with a row per asset holding a price, a
 * 24-hour change and an up/down icon. onCreate builds a Retrofit client and fetches one snapshot
 * over REST. A successful response fills every matching row and sets its click handler, then opens
 * a WebSocket that streams price ticks. Each tick rewrites the row's price, tints the row by
 * comparing it with the price already shown, and schedules a reset that clears all tints to white
 * after 500 ms. The binding, the socket and the last snapshot are fields shared by the REST
 * callback, the socket callbacks and the click handlers.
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
import com.zenremex.easypay.databinding.ActivityCoinMarketBinding;
import com.zenremex.easypay.http.Api;
import com.zenremex.easypay.model.CoinMarketBean;
import com.zenremex.easypay.ui.activity.CoinMarketGraphActivity;
import com.zenremex.easypay.utils.ResUtils;
import com.zenremex.mvvmbase.base.BaseMVVMActivity;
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
 * Bound to one activity through mActivity. All view work goes through mBinding and must run on the
 * main thread, so socket callbacks hop there before touching it.
 */
public class CoinMarketViewModel extends BaseMVVMViewModel {
    /**
     * Cached in onCreate from the activity's binding. Every other method reads rows through it, so
     * none of them may run before onCreate.
     */
    private ActivityCoinMarketBinding mBinding;
    /**
     * Stays null until a REST load succeeds and setCoinData opens the socket. Because of this,
     * closeWebSocket checks for null first.
     */
    private WebSocketClient webSocketClient;
    /**
     * Built once in initCoinMarketClient and used only to create the Api service for the snapshot
     * request.
     */
    private Retrofit retrofit;
    /**
     * Holds the most recent REST response body. It is null until the first response arrives, and
     * it also stays null when the server returns no body.
     */
    private CoinMarketBean data;
    /**
     * Scratch value that each matched row overwrites in setCoinData just before setValues reads
     * it. After the loop it holds the change of the last matched asset only.
     */
    private double changePercentage;
    /**
     * Scratch price shared the same way as changePercentage. It is overwritten for each matched
     * row and is not read outside setCoinData.
     */
    private double usdPrice;

    /**
     * Log tag for REST failures and for every WebSocket event and raw message. Format errors in
     * the two setters log under a separate tag.
     */
    public static final String TAG = "CoinMarketWSS";

    /**
     * Only passes the activity to the base view model, which exposes it as mActivity. All setup
     * waits until onCreate.
     */
    public CoinMarketViewModel(BaseMVVMActivity activity) {
        super(activity);
    }

    /**
     * Wires the toolbar and then starts the REST-then-socket chain. mBinding is assigned first
     * because the asynchronous callbacks that follow read rows through it.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        // The cast assumes the owning activity inflated the coin market layout. Any other binding
        // type fails here with a ClassCastException.
        mBinding = (ActivityCoinMarketBinding) mActivity.mBinding;

        mBinding.toolBar.tvContent.setText(R.string.market);

        // The back arrow closes the socket before finishing. Otherwise the socket would keep
        // delivering ticks until its own callbacks see that the activity is finishing.
        mBinding.toolBar.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                closeWebSocket();
                mActivity.finish();
            }
        });


        // Starts the chain: REST client, then the snapshot request, then the socket once the
        // snapshot has been shown.
        initCoinMarketClient();
    }

    /**
     * Safe to call at any time. It does nothing before the socket exists, and close is skipped
     * while the connection is not open.
     */
    private void closeWebSocket() {
        if (webSocketClient != null) {
            if (webSocketClient.isOpen()) {
                webSocketClient.close();
            }
        }
    }

    /**
     * The OkHttpClient uses default settings, so timeouts and connection pooling are the library
     * defaults.
     */
    private void initCoinMarketClient() {
        final OkHttpClient okHttpClient=new OkHttpClient();

        // Retrofit tries converter factories in the order they were added. The scalars converter
        // handles plain string and primitive bodies, and Gson maps JSON bodies such as
        // CoinMarketBean. The base URL must end in a slash so that relative paths in Api resolve
        // under it.
        retrofit = new Retrofit.Builder()
                .client(okHttpClient)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .baseUrl("https://api.coincap.io/v2/")
                .build();

        // Fires the snapshot request as soon as the client exists. Nothing waits on it, and
        // onCreate returns straight away.
        initCoinMarket();

    }

    /**
     * Sends one asynchronous request. On Android, Retrofit delivers enqueue callbacks on the main
     * thread, which is why setCoinData can update views directly.
     */
    private void initCoinMarket() {
        Api service = retrofit.create(Api.class);
        service.getCoinPrices().enqueue(new Callback<CoinMarketBean>() {
            @Override
            public void onResponse(Call<CoinMarketBean> call, Response<CoinMarketBean> response) {
                // body() is null for a non-success HTTP status or an empty body. Keeping it in the
                // field lets later code see the last good snapshot.
                data = response.body();

                // Skips the UI update when the body is missing or the user has already left the
                // screen. Skipping setCoinData also means the socket is never opened in those
                // cases.
                if (data != null && !mActivity.isFinishing() && !mActivity.isDestroyed()) {
                    setCoinData(data);
                }

            }

            @Override
            public void onFailure(Call<CoinMarketBean> call, Throwable t) {
                // A failed request is only logged. No retry runs and no socket is opened, so the
                // board keeps its layout placeholders.
                Log.e(TAG, t.getLocalizedMessage());
            }
        });
    }

    /**
     * Paints one row from the snapshot. A change above zero shows the up colour and icon. Zero or
     * below shows the down ones, so 0.0 appears as a fall.
     */
    private void setValues(TextView tvVariation, ImageView ivVariation, TextView tvPrice, double changePercentage, double usdPrice) {

        if (changePercentage > 0) {
            tvVariation.setTextColor(ResUtils.getColor(R.color.coin_market_up));
            ivVariation.setImageDrawable(ResUtils.getDrawable(R.drawable.ic_cm_up));
        } else {
            tvVariation.setTextColor(ResUtils.getColor(R.color.coin_market_down));
            ivVariation.setImageDrawable(ResUtils.getDrawable(R.drawable.ic_cm_down));
        }

        try {
            // Two decimals for prices above one dollar, eight for the rest. For example, 27123.456
            // shows as "$27123.46", 0.000012345678 as "$0.00001235", and exactly 1.0 is not above
            // one, so it shows as "$1.00000000".
            if (usdPrice > 1) {
                // Locale.US forces a dot as the decimal separator. handleMessage later strips the
                // "$" and parses this text back with Double.valueOf, which only accepts a dot.
                tvPrice.setText("$" + String.format(Locale.US, "%.2f", usdPrice));
            } else {
                tvPrice.setText("$" + String.format(Locale.US, "%.8f", usdPrice));
            }

            // The change is formatted without an explicit locale. For example, -1.234 becomes
            // "-1.23%".
            tvVariation.setText(String.format("%.2f", changePercentage) + "%");

        } catch (IllegalFormatConversionException e) {
            Log.e("CoinMarket", e.getLocalizedMessage());
        }
    }

    /**
     * Applies one streamed tick. The price text is written first with the same two- or
     * eight-decimal rule as setValues, then the row is tinted by comparing the new price with the
     * old one.
     */
    private void setWSSValues(TextView tvPrice, LinearLayout llPrice, Double oldPrice, Double newPrice) {

        try {
            // newPrice is unboxed here. The threshold is the same strict "above 1" used for
            // snapshot prices, so a row never switches decimal width between the REST view and the
            // socket view.
            if (newPrice > 1) {
                tvPrice.setText("$" + String.format(Locale.US, "%.2f", newPrice));
            } else {
                tvPrice.setText("$" + String.format(Locale.US, "%.8f", newPrice));
            }

        } catch (IllegalFormatConversionException | NumberFormatException e) {
            Log.e("CoinMarket", e.getLocalizedMessage());
        }


        // A rise tints the row with the up colour. An equal or lower price uses the down colour,
        // so an unchanged tick still flashes as a fall. oldPrice comes from the rounded text shown
        // on screen: with "$27123.46" displayed, a tick of 27123.455 compares 27123.46 <
        // 27123.455, which is false, so the row flashes down.
        if (oldPrice < newPrice) {
            llPrice.setBackgroundColor(ResUtils.getColor(R.color.coin_market_up_view));
        } else {
            llPrice.setBackgroundColor(ResUtils.getColor(R.color.coin_market_down_view));
        }
    }

    // Clears the price-change highlight of every row after a short delay
    private void resetBackground() {
        // Posting to a Handler on the main looper delays the reset by 500 ms without blocking the
        // thread that called resetBackground.
        Handler handler = new Handler(Looper.getMainLooper());

        // Each handled message schedules its own reset and none are cancelled. With two messages
        // 300 ms apart, the first reset fires 200 ms after the second tint appears and clears it
        // early.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The posted Runnable already runs on the main thread, so runOnUiThread executes
                // this block at once rather than queuing it again.
                mActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // All twenty rows are cleared, not only the ones the last message tinted.
                        // Adding a new coin row means adding its reset line here as well.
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
                        mBinding.llBtc.setBackgroundColor(ResUtils.getColor(R.color.white));

                    }
                });
            }
        }, 500);
    }

    /**
     * Walks the snapshot list and fills each row whose id matches one of twenty fixed asset ids.
     * Ids outside that set are skipped, and rows with no matching entry keep their layout
     * defaults. If an id appears twice, the later entry overwrites the row and its click handler.
     */
    private void setCoinData(CoinMarketBean coinData) {
        // The list is read from the bean on every pass, so the size and entries are whatever
        // getData returns for this snapshot.
        for (int i = 0; i < coinData.getData().size(); i++) {

            // Ids are matched ignoring case. Each branch uses the same id string as the socket's
            // assets list and the key that handleMessage looks up, so all three places must change
            // together.
            if (coinData.getData().get(i).getId().equalsIgnoreCase("bitcoin")) {
                // The API returns numbers as strings, so both fields are parsed here before
                // formatting. The results go into the shared scratch fields that setValues reads
                // immediately after.
                changePercentage = Double.parseDouble(coinData.getData().get(i).getChangePercent24Hr());
                usdPrice = Double.parseDouble(coinData.getData().get(i).getPriceUsd());

                // Each branch differs only in its three views, its row layout, its label resource
                // and its id string. The colour, icon and number formatting all come from
                // setValues.
                setValues(mBinding.tvBtcVariation, mBinding.ivBtcVariationStatus, mBinding.tvBtcPrice,
                        changePercentage, usdPrice);

                // The loop index is copied into an effectively final local so the anonymous
                // listener can capture it.
                int finalI = i;
                // The listener captures this snapshot and index. A later tap therefore opens the
                // detail screen with the REST values, not the latest streamed price.
                mBinding.llBtc.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dataTransfer(finalI, coinData, ResUtils.getString(R.string.btc),"bitcoin");
                    }
                });

            } else if (coinData.getData().get(i).getId().equalsIgnoreCase("ethereum")) {
                changePercentage = Double.parseDouble(coinData.getData().get(i).getChangePercent24Hr());
                usdPrice = Double.parseDouble(coinData.getData().get(i).getPriceUsd());

                setValues(mBinding.tvEthVariation, mBinding.ivEthVariationStatus, mBinding.tvEthPrice,
                        changePercentage, usdPrice);

                int finalI = i;
                mBinding.llEth.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dataTransfer(finalI, coinData, ResUtils.getString(R.string.eth),"ethereum");
                    }
                });
            } else if (coinData.getData().get(i).getId().equalsIgnoreCase("tether")) {
                changePercentage = Double.parseDouble(coinData.getData().get(i).getChangePercent24Hr());
                usdPrice = Double.parseDouble(coinData.getData().get(i).getPriceUsd());

                setValues(mBinding.tvUsdtVariation, mBinding.ivUsdtVariationStatus, mBinding.tvUsdtPrice,
                        changePercentage, usdPrice);

                int finalI = i;
                mBinding.llUsdt.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dataTransfer(finalI, coinData, ResUtils.getString(R.string.usdt),"tether");
                    }
                });
            } else if (coinData.getData().get(i).getId().equalsIgnoreCase("binance-coin")) {
                changePercentage = Double.parseDouble(coinData.getData().get(i).getChangePercent24Hr());
                usdPrice = Double.parseDouble(coinData.getData().get(i).getPriceUsd());

                setValues(mBinding.tvBnbVariation, mBinding.ivBnbVariationStatus, mBinding.tvBnbPrice,
                        changePercentage, usdPrice);

                int finalI = i;
                mBinding.llBnb.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dataTransfer(finalI, coinData, ResUtils.getString(R.string.bnb),"binance-coin");
                    }
                });
            } else if (coinData.getData().get(i).getId().equalsIgnoreCase("usd-coin")) {
                changePercentage = Double.parseDouble(coinData.getData().get(i).getChangePercent24Hr());
                usdPrice = Double.parseDouble(coinData.getData().get(i).getPriceUsd());

                setValues(mBinding.tvUsdcVariation, mBinding.ivUsdcVariationStatus, mBinding.tvUsdcPrice,
                        changePercentage, usdPrice);

                int finalI = i;
                mBinding.llUsdc.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dataTransfer(finalI, coinData, ResUtils.getString(R.string.usdc),"usd-coin");
                    }
                });
            } else if (coinData.getData().get(i).getId().equalsIgnoreCase("xrp")) {
                changePercentage = Double.parseDouble(coinData.getData().get(i).getChangePercent24Hr());
                usdPrice = Double.parseDouble(coinData.getData().get(i).getPriceUsd());

                setValues(mBinding.tvXrpVariation, mBinding.ivXrpVariationStatus, mBinding.tvXrpPrice,
                        changePercentage, usdPrice);

                int finalI = i;
                mBinding.llXrp.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dataTransfer(finalI, coinData, ResUtils.getString(R.string.xrp),"xrp");
                    }
                });
            } else if (coinData.getData().get(i).getId().equalsIgnoreCase("cardano")) {
                changePercentage = Double.parseDouble(coinData.getData().get(i).getChangePercent24Hr());
                usdPrice = Double.parseDouble(coinData.getData().get(i).getPriceUsd());

                setValues(mBinding.tvAdaVariation, mBinding.ivAdaVariationStatus, mBinding.tvAdaPrice,
                        changePercentage, usdPrice);

                int finalI = i;
                mBinding.llAda.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dataTransfer(finalI, coinData, ResUtils.getString(R.string.ada),"cardano");
                    }
                });
            } else if (coinData.getData().get(i).getId().equalsIgnoreCase("polygon")) {
                changePercentage = Double.parseDouble(coinData.getData().get(i).getChangePercent24Hr());
                usdPrice = Double.parseDouble(coinData.getData().get(i).getPriceUsd());

                setValues(mBinding.tvMaticVariation, mBinding.ivMaticVariationStatus, mBinding.tvMaticPrice,
                        changePercentage, usdPrice);

                int finalI = i;
                mBinding.llMatic.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dataTransfer(finalI, coinData, ResUtils.getString(R.string.matic),"polygon");
                    }
                });
            } else if (coinData.getData().get(i).getId().equalsIgnoreCase("dogecoin")) {
                changePercentage = Double.parseDouble(coinData.getData().get(i).getChangePercent24Hr());
                usdPrice = Double.parseDouble(coinData.getData().get(i).getPriceUsd());

                setValues(mBinding.tvDogeVariation, mBinding.ivDogeVariationStatus, mBinding.tvDogePrice,
                        changePercentage, usdPrice);

                int finalI = i;
                mBinding.llDoge.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dataTransfer(finalI, coinData, ResUtils.getString(R.string.doge),"dogecoin");
                    }
                });
            } else if (coinData.getData().get(i).getId().equalsIgnoreCase("solana")) {
                changePercentage = Double.parseDouble(coinData.getData().get(i).getChangePercent24Hr());
                usdPrice = Double.parseDouble(coinData.getData().get(i).getPriceUsd());

                setValues(mBinding.tvSolVariation, mBinding.ivSolVariationStatus, mBinding.tvSolPrice,
                        changePercentage, usdPrice);

                int finalI = i;
                mBinding.llSol.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dataTransfer(finalI, coinData, ResUtils.getString(R.string.sol),"solana");
                    }
                });
            } else if (coinData.getData().get(i).getId().equalsIgnoreCase("binance-usd")) {
                changePercentage = Double.parseDouble(coinData.getData().get(i).getChangePercent24Hr());
                usdPrice = Double.parseDouble(coinData.getData().get(i).getPriceUsd());

                setValues(mBinding.tvBusdVariation, mBinding.ivBusdVariationStatus, mBinding.tvBusdPrice,
                        changePercentage, usdPrice);

                int finalI = i;
                mBinding.llBusd.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dataTransfer(finalI, coinData, ResUtils.getString(R.string.busd),"binance-usd");
                    }
                });
            } else if (coinData.getData().get(i).getId().equalsIgnoreCase("polkadot")) {
                changePercentage = Double.parseDouble(coinData.getData().get(i).getChangePercent24Hr());
                usdPrice = Double.parseDouble(coinData.getData().get(i).getPriceUsd());

                setValues(mBinding.tvDotVariation, mBinding.ivDotVariationStatus, mBinding.tvDotPrice,
                        changePercentage, usdPrice);

                int finalI = i;
                mBinding.llDot.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dataTransfer(finalI, coinData, ResUtils.getString(R.string.dot),"polkadot");
                    }
                });
            } else if (coinData.getData().get(i).getId().equalsIgnoreCase("shiba-inu")) {
                changePercentage = Double.parseDouble(coinData.getData().get(i).getChangePercent24Hr());
                usdPrice = Double.parseDouble(coinData.getData().get(i).getPriceUsd());

                setValues(mBinding.tvShibVariation, mBinding.ivShibVariationStatus, mBinding.tvShibPrice,
                        changePercentage, usdPrice);

                int finalI = i;
                mBinding.llShib.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dataTransfer(finalI, coinData, ResUtils.getString(R.string.shib),"shiba-inu");
                    }
                });
            } else if (coinData.getData().get(i).getId().equalsIgnoreCase("litecoin")) {
                changePercentage = Double.parseDouble(coinData.getData().get(i).getChangePercent24Hr());
                usdPrice = Double.parseDouble(coinData.getData().get(i).getPriceUsd());

                setValues(mBinding.tvLtcVariation, mBinding.ivLtcVariationStatus, mBinding.tvLtcPrice,
                        changePercentage, usdPrice);

                int finalI = i;
                mBinding.llLtc.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dataTransfer(finalI, coinData, ResUtils.getString(R.string.ltc),"litecoin");
                    }
                });
            } else if (coinData.getData().get(i).getId().equalsIgnoreCase("tron")) {
                changePercentage = Double.parseDouble(coinData.getData().get(i).getChangePercent24Hr());
                usdPrice = Double.parseDouble(coinData.getData().get(i).getPriceUsd());

                setValues(mBinding.tvTrxVariation, mBinding.ivTrxVariationStatus, mBinding.tvTrxPrice,
                        changePercentage, usdPrice);

                int finalI = i;
                mBinding.llTrx.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dataTransfer(finalI, coinData, ResUtils.getString(R.string.trx),"tron");
                    }
                });
            } else if (coinData.getData().get(i).getId().equalsIgnoreCase("avalanche")) {
                changePercentage = Double.parseDouble(coinData.getData().get(i).getChangePercent24Hr());
                usdPrice = Double.parseDouble(coinData.getData().get(i).getPriceUsd());

                setValues(mBinding.tvAvaxVariation, mBinding.ivAvaxVariationStatus, mBinding.tvAvaxPrice,
                        changePercentage, usdPrice);

                int finalI = i;
                mBinding.llAvax.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dataTransfer(finalI, coinData, ResUtils.getString(R.string.avax),"avalanche");
                    }
                });
            } else if (coinData.getData().get(i).getId().equalsIgnoreCase("uniswap")) {
                changePercentage = Double.parseDouble(coinData.getData().get(i).getChangePercent24Hr());
                usdPrice = Double.parseDouble(coinData.getData().get(i).getPriceUsd());

                setValues(mBinding.tvUniVariation, mBinding.ivUniVariationStatus, mBinding.tvUniPrice,
                        changePercentage, usdPrice);

                int finalI = i;
                mBinding.llUni.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dataTransfer(finalI, coinData, ResUtils.getString(R.string.uni),"uniswap");
                    }
                });
            } else if (coinData.getData().get(i).getId().equalsIgnoreCase("multi-collateral-dai")) {
                changePercentage = Double.parseDouble(coinData.getData().get(i).getChangePercent24Hr());
                usdPrice = Double.parseDouble(coinData.getData().get(i).getPriceUsd());

                setValues(mBinding.tvDaiVariation, mBinding.ivDaiVariationStatus, mBinding.tvDaiPrice,
                        changePercentage, usdPrice);

                int finalI = i;
                mBinding.llDai.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dataTransfer(finalI, coinData, ResUtils.getString(R.string.dai),"multi-collateral-dai");
                    }
                });
            } else if (coinData.getData().get(i).getId().equalsIgnoreCase("chainlink")) {
                changePercentage = Double.parseDouble(coinData.getData().get(i).getChangePercent24Hr());
                usdPrice = Double.parseDouble(coinData.getData().get(i).getPriceUsd());

                setValues(mBinding.tvLinkVariation, mBinding.ivLinkVariationStatus, mBinding.tvLinkPrice,
                        changePercentage, usdPrice);

                int finalI = i;
                mBinding.llLink.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dataTransfer(finalI, coinData, ResUtils.getString(R.string.link),"chainlink");
                    }
                });
            } else if (coinData.getData().get(i).getId().equalsIgnoreCase("cosmos")) {
                changePercentage = Double.parseDouble(coinData.getData().get(i).getChangePercent24Hr());
                usdPrice = Double.parseDouble(coinData.getData().get(i).getPriceUsd());

                setValues(mBinding.tvAtomVariation, mBinding.ivAtomVariationStatus, mBinding.tvAtomPrice,
                        changePercentage, usdPrice);

                int finalI = i;
                mBinding.llAtom.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dataTransfer(finalI, coinData, ResUtils.getString(R.string.atom),"cosmos");
                    }
                });
            }

        }


        // The socket opens only after every row has a snapshot price. handleMessage reads that
        // text as the old price, so the rows must be filled before the first tick arrives.
        initCoinMarketWebsock();
    }

    /**
     * Packs one snapshot entry into a Bundle for the graph screen. shortName is the row's display
     * label, and key is the asset id used by the REST and socket feeds.
     */
    private void dataTransfer(int finalI, CoinMarketBean coinData, String shortName, String key) {
        Bundle bundle = new Bundle();
        bundle.putString("COIN_SHORT_NAME", shortName);
        bundle.putString("COIN_KEY", key);
        // Price, change, market cap, supply and volume are all parsed from the snapshot strings at
        // the moment of the click. Only the rank is passed through as text.
        bundle.putDouble("COIN_PRICE", Double.parseDouble(coinData.getData().get(finalI).getPriceUsd()));
        bundle.putDouble("COIN_VARIATION", Double.parseDouble(coinData.getData().get(finalI).getChangePercent24Hr()));
        bundle.putString("COIN_RANK", coinData.getData().get(finalI).getRank());
        bundle.putDouble("COIN_MARKET_CAP", Double.parseDouble(coinData.getData().get(finalI).getMarketCapUsd()));
        bundle.putDouble("COIN_SUPPLY", Double.parseDouble(coinData.getData().get(finalI).getSupply()));
        bundle.putDouble("COIN_VOLUME", Double.parseDouble(coinData.getData().get(finalI).getVolumeUsd24Hr()));

        // Navigation goes through the base view model's startActivity. The socket is not closed
        // here, so it keeps running while the graph screen is on top.
        startActivity(CoinMarketGraphActivity.class, bundle);
    }

    /**
     * Opens one socket for all twenty assets. Each incoming message is a JSON object mapping some
     * of those asset ids to price strings.
     */
    private void initCoinMarketWebsock() {
        URI uri;
        try {
            // The assets query lists the same twenty ids that setCoinData matches and
            // handleMessage looks up. An id missing here never receives live ticks.
            uri = new URI("wss://ws.coincap.io/prices?assets=bitcoin,ethereum,tether,binance-coin,usd-coin,xrp,cardano,polygon,dogecoin,solana,binance-usd,polkadot,shiba-inu,litecoin,tron,avalanche,uniswap,multi-collateral-dai,chainlink,cosmos");
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }

        // Draft_6455 selects the standard WebSocket protocol handshake. The client runs its
        // callbacks on its own thread, not on the main thread.
        webSocketClient = new WebSocketClient(uri, new Draft_6455()) {
            @Override
            public void onOpen(ServerHandshake serverHandshake) {
                Log.i(TAG, "connected to server.");
                // The handshake can finish after the user has left the screen. Closing right away
                // stops ticks for an activity that is finishing or destroyed.
                if (mActivity.isFinishing() || mActivity.isDestroyed()) {
                    close();
                }
            }

            @Override
            public void onMessage(final String s) {
                Log.i(TAG, s);

                // Messages arrive on the socket thread, so view updates are moved to the main
                // thread. The raw text is captured as a final parameter for the Runnable.
                mActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Checked again on the main thread, because the activity may have finished
                        // between receiving the message and this Runnable running. The socket is
                        // then closed and the message dropped.
                        if (mActivity.isFinishing() || mActivity.isDestroyed()) {
                            webSocketClient.close();
                            return;
                        }
                        handleMessage(s);
                    }
                });
            }

            @Override
            public void onClose(int i, String s, boolean b) {
                Log.i(TAG, "closed.");
            }

            @Override
            public void onError(Exception e) {
                // Errors are only logged. The library reports a fatal connection error here and
                // then closes the connection.
                Log.i(TAG, e.getLocalizedMessage());
            }
        };
        // connect starts the handshake on a background thread and returns at once. The onOpen
        // check handles a screen that is gone by the time the handshake finishes.
        webSocketClient.connect();
    }

    /**
     * Updates only the rows whose ids appear as keys in this message, each in its own try block.
     * After all updates it schedules one shared reset of the highlights.
     */
    private void handleMessage(String message) {

        JSONObject jsonObject = null;
        try {
            // Parses the whole frame as one JSON object. A frame that is not a JSON object is
            // logged by the catch below.
            jsonObject = new JSONObject(message);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // A tick for one asset leaves the other nineteen rows untouched. For example,
        // {"bitcoin":"27130.10"} updates only the first row.
        if (jsonObject.has("bitcoin")) {
            try {
                // Prices arrive as JSON strings, so getString is used and the text is parsed with
                // Double.valueOf.
                Double newPrice = Double.valueOf(jsonObject.getString("bitcoin"));
                // The previous price is recovered from the row's current text by stripping the
                // "$". For example, "$27123.46" becomes 27123.46, which works because setValues
                // and setWSSValues write US-formatted numbers.
                Double oldPrice = Double.valueOf(mBinding.tvBtcPrice.getText().toString().replace("$", ""));

                // With the old value 27123.46 and the new value 27130.10, the text becomes
                // "$27130.10" and the row takes the up highlight until the scheduled reset.
                setWSSValues(mBinding.tvBtcPrice, mBinding.llBtc, oldPrice, newPrice);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        if (jsonObject.has("ethereum")) {
            try {
                Double newPrice = Double.valueOf(jsonObject.getString("ethereum"));
                Double oldPrice = Double.valueOf(mBinding.tvEthPrice.getText().toString().replace("$", ""));

                setWSSValues(mBinding.tvEthPrice, mBinding.llEth, oldPrice, newPrice);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        if (jsonObject.has("tether")) {
            try {
                Double newPrice = Double.valueOf(jsonObject.getString("tether"));
                Double oldPrice = Double.valueOf(mBinding.tvUsdtPrice.getText().toString().replace("$", ""));

                setWSSValues(mBinding.tvUsdtPrice, mBinding.llUsdt, oldPrice, newPrice);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        if (jsonObject.has("binance-coin")) {
            try {
                Double newPrice = Double.valueOf(jsonObject.getString("binance-coin"));
                Double oldPrice = Double.valueOf(mBinding.tvBnbPrice.getText().toString().replace("$", ""));

                setWSSValues(mBinding.tvBnbPrice, mBinding.llBnb, oldPrice, newPrice);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        if (jsonObject.has("usd-coin")) {
            try {
                Double newPrice = Double.valueOf(jsonObject.getString("usd-coin"));
                Double oldPrice = Double.valueOf(mBinding.tvUsdcPrice.getText().toString().replace("$", ""));

                setWSSValues(mBinding.tvUsdcPrice, mBinding.llUsdc, oldPrice, newPrice);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        if (jsonObject.has("xrp")) {
            try {
                Double newPrice = Double.valueOf(jsonObject.getString("xrp"));
                Double oldPrice = Double.valueOf(mBinding.tvXrpPrice.getText().toString().replace("$", ""));

                setWSSValues(mBinding.tvXrpPrice, mBinding.llXrp, oldPrice, newPrice);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        if (jsonObject.has("cardano")) {
            try {
                Double newPrice = Double.valueOf(jsonObject.getString("cardano"));
                Double oldPrice = Double.valueOf(mBinding.tvAdaPrice.getText().toString().replace("$", ""));

                setWSSValues(mBinding.tvAdaPrice, mBinding.llAda, oldPrice, newPrice);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        if (jsonObject.has("polygon")) {
            try {
                Double newPrice = Double.valueOf(jsonObject.getString("polygon"));
                Double oldPrice = Double.valueOf(mBinding.tvMaticPrice.getText().toString().replace("$", ""));

                setWSSValues(mBinding.tvMaticPrice, mBinding.llMatic, oldPrice, newPrice);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        if (jsonObject.has("dogecoin")) {
            try {
                Double newPrice = Double.valueOf(jsonObject.getString("dogecoin"));
                Double oldPrice = Double.valueOf(mBinding.tvDogePrice.getText().toString().replace("$", ""));

                setWSSValues(mBinding.tvDogePrice, mBinding.llDoge, oldPrice, newPrice);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        if (jsonObject.has("solana")) {
            try {
                Double newPrice = Double.valueOf(jsonObject.getString("solana"));
                Double oldPrice = Double.valueOf(mBinding.tvSolPrice.getText().toString().replace("$", ""));

                setWSSValues(mBinding.tvSolPrice, mBinding.llSol, oldPrice, newPrice);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        if (jsonObject.has("binance-usd")) {
            try {
                Double newPrice = Double.valueOf(jsonObject.getString("binance-usd"));
                Double oldPrice = Double.valueOf(mBinding.tvBusdPrice.getText().toString().replace("$", ""));

                setWSSValues(mBinding.tvBusdPrice, mBinding.llBusd, oldPrice, newPrice);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        if (jsonObject.has("polkadot")) {
            try {
                Double newPrice = Double.valueOf(jsonObject.getString("polkadot"));
                Double oldPrice = Double.valueOf(mBinding.tvDotPrice.getText().toString().replace("$", ""));

                setWSSValues(mBinding.tvDotPrice, mBinding.llDot, oldPrice, newPrice);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        if (jsonObject.has("shiba-inu")) {
            try {
                Double newPrice = Double.valueOf(jsonObject.getString("shiba-inu"));
                Double oldPrice = Double.valueOf(mBinding.tvShibPrice.getText().toString().replace("$", ""));

                setWSSValues(mBinding.tvShibPrice, mBinding.llShib, oldPrice, newPrice);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        if (jsonObject.has("litecoin")) {
            try {
                Double newPrice = Double.valueOf(jsonObject.getString("litecoin"));
                Double oldPrice = Double.valueOf(mBinding.tvLtcPrice.getText().toString().replace("$", ""));

                setWSSValues(mBinding.tvLtcPrice, mBinding.llLtc, oldPrice, newPrice);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        if (jsonObject.has("tron")) {
            try {
                Double newPrice = Double.valueOf(jsonObject.getString("tron"));
                Double oldPrice = Double.valueOf(mBinding.tvTrxPrice.getText().toString().replace("$", ""));

                setWSSValues(mBinding.tvTrxPrice, mBinding.llTrx, oldPrice, newPrice);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        if (jsonObject.has("avalanche")) {
            try {
                Double newPrice = Double.valueOf(jsonObject.getString("avalanche"));
                Double oldPrice = Double.valueOf(mBinding.tvAvaxPrice.getText().toString().replace("$", ""));

                setWSSValues(mBinding.tvAvaxPrice, mBinding.llAvax, oldPrice, newPrice);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        if (jsonObject.has("uniswap")) {
            try {
                Double newPrice = Double.valueOf(jsonObject.getString("uniswap"));
                Double oldPrice = Double.valueOf(mBinding.tvUniPrice.getText().toString().replace("$", ""));

                setWSSValues(mBinding.tvUniPrice, mBinding.llUni, oldPrice, newPrice);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        if (jsonObject.has("multi-collateral-dai")) {
            try {
                Double newPrice = Double.valueOf(jsonObject.getString("multi-collateral-dai"));
                Double oldPrice = Double.valueOf(mBinding.tvDaiPrice.getText().toString().replace("$", ""));

                setWSSValues(mBinding.tvDaiPrice, mBinding.llDai, oldPrice, newPrice);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        if (jsonObject.has("chainlink")) {
            try {
                Double newPrice = Double.valueOf(jsonObject.getString("chainlink"));
                Double oldPrice = Double.valueOf(mBinding.tvLinkPrice.getText().toString().replace("$", ""));

                setWSSValues(mBinding.tvLinkPrice, mBinding.llLink, oldPrice, newPrice);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        if (jsonObject.has("cosmos")) {
            try {
                Double newPrice = Double.valueOf(jsonObject.getString("cosmos"));
                Double oldPrice = Double.valueOf(mBinding.tvAtomPrice.getText().toString().replace("$", ""));

                setWSSValues(mBinding.tvAtomPrice, mBinding.llAtom, oldPrice, newPrice);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }


        // One reset per message, run after all rows from that message are tinted. Every highlight
        // therefore lasts at most 500 ms unless an earlier reset clears it sooner.
        resetBackground();

    }

}
