/*
 * Shows one coin's details, a price-history chart and a live price. onCreate reads the coin's
 * figures from intent extras, fills the labels, loads the last hour of history over HTTP and opens
 * a websocket that streams live prices. Each history response is drawn as a filled line chart.
 * After a draw, the hour, day, week, month and year buttons get their click handlers and LiveData
 * observers. A click refetches history for its range and highlights only that button. Live prices
 * replace the price label and set an up or down arrow by comparing with the price currently shown.
 * The socket is closed on back navigation and in onDestroy.
 */
package com.zenremex.easypay.ui.viewmodel;

import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;

import com.zenremex.easypay.R;
import com.zenremex.easypay.databinding.ActivityCoinMarketGraphBinding;
import com.zenremex.easypay.http.Api;
import com.zenremex.easypay.model.CoinHistoryBean;
import com.zenremex.easypay.model.CoinHistorySubBean;
import com.zenremex.easypay.utils.ResUtils;
import com.zenremex.mvvmbase.base.BaseMVVMActivity;
import com.zenremex.mvvmbase.base.BaseMVVMViewModel;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IFillFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

import java.net.URI;
import java.util.ArrayList;
import java.util.IllegalFormatConversionException;
import java.util.List;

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

public class CoinMarketGraphViewModel extends BaseMVVMViewModel {
    /**
     * Null until initCoinMarketWebsock succeeds in building a URI; closeWebSocket checks for null
     * before closing.
     */
    private WebSocketClient webSocketClient;
    /**
     * Built per coin in initCoinMarketClient. getGraphData calls create on it, so it must exist
     * before the first history request.
     */
    private Retrofit retrofit;
    public static final String TAG = "CoinMarketWSS";
    private ActivityCoinMarketGraphBinding mBinding;

    /**
     * data from previous activity
     */
    private String shortName;
    /**
     * Filled from extras with getDoubleExtra and a 0.0 default, so after onCreate these values are
     * never null even when an extra is missing.
     */
    private Double price;
    private String key;
    private String rank;
    private Double marketCap;
    private Double supply;
    private Double volume;
    private Double variation;

    /**
     * Hour clicked Live data
     */
    private final MutableLiveData<Boolean> hourClickedLiveData = new MutableLiveData<>();

    /**
     * Day Clicked live data
     */
    private final MutableLiveData<Boolean> dayClickedLiveData = new MutableLiveData<>();

    /**
     * Week Clicked live data
     */
    private final MutableLiveData<Boolean> weekClickedLiveData = new MutableLiveData<>();

    /**
     * Month Clicked live data
     */
    private final MutableLiveData<Boolean> monthClickedLiveData = new MutableLiveData<>();

    /**
     * Year Clicked live data
     */
    private final MutableLiveData<Boolean> yearClickedLiveData = new MutableLiveData<>();
    /**
     * Each flag mirrors its button's highlight state. A click handler toggles its own flag, and
     * the matching observer writes the delivered value back. Hour starts true because the first
     * history load covers the last hour.
     */
    private boolean isHourClicked = true, isDayClicked = false, isWeekClicked = false, isMonthClicked = false, isYearClicked = false;

    public CoinMarketGraphViewModel(BaseMVVMActivity activity) {
        super(activity);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mBinding = (ActivityCoinMarketGraphBinding) mActivity.mBinding;
        mBinding.toolBar.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                closeWebSocket();
                mActivity.finish();
            }
        });

        // These keys must match the ones the launching screen puts in its intent.
        shortName = mActivity.getIntent().getStringExtra("COIN_SHORT_NAME");
        price = mActivity.getIntent().getDoubleExtra("COIN_PRICE", 0.0);
        key = mActivity.getIntent().getStringExtra("COIN_KEY");
        rank = mActivity.getIntent().getStringExtra("COIN_RANK");
        marketCap = mActivity.getIntent().getDoubleExtra("COIN_MARKET_CAP", 0.0);
        supply = mActivity.getIntent().getDoubleExtra("COIN_SUPPLY", 0.0);
        volume = mActivity.getIntent().getDoubleExtra("COIN_VOLUME", 0.0);
        variation = mActivity.getIntent().getDoubleExtra("COIN_VARIATION", 0.0);

        mBinding.toolBar.tvContent.setText(shortName);

        // Must run after key is read, because both the HTTP base URL and the websocket URL embed
        // the coin key.
        initCoinMarketClient();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        closeWebSocket();
    }

    private void closeWebSocket() {
        // Closes only an open socket, so a null or already-closed client is skipped. This makes it
        // harmless to call from both the back button and onDestroy.
        if (webSocketClient != null && webSocketClient.isOpen()) {
            webSocketClient.close();
        }
    }

    private void initCoinMarketClient() {
        // A separate client is used whose base URL ends in the coin's path, so Api's relative
        // history path resolves under that coin. For example, key "bitcoin" gives
        // ".../v2/assets/bitcoin/". Retrofit tries converters in order: Scalars handles String and
        // primitive responses, and Gson handles beans such as CoinHistoryBean.
        OkHttpClient client = new OkHttpClient();
        retrofit = new Retrofit.Builder().client(client)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .baseUrl("https://api.coincap.io/v2/assets/" + key + "/").build();
        setInitialValues();
    }

    private void setInitialValues() {
        try {
            // Prices above 1.0 get two decimals; all others, including exactly 1.0, get eight. For
            // example, 43210.5 shows "$43210.50" and 0.00001234 shows "$0.00001234".
            if (price > 1.0) {
                mBinding.tvPrice.setText("$" + String.format("%.2f", price));
            } else {
                mBinding.tvPrice.setText("$" + String.format("%.8f", price));
            }
            mBinding.tvVariation.setText(String.format("%.2f", variation) + "%");
        } catch (IllegalFormatConversionException e) {
            Log.e("CoinMarket", e.getLocalizedMessage());
        }
        // A variation of zero counts as a fall and shows the down arrow.
        if (variation > 0) {
            mBinding.ivVariationStatus.setImageDrawable(ResUtils.getDrawable(R.drawable.ic_cm_up));
        } else {
            mBinding.ivVariationStatus.setImageDrawable(ResUtils.getDrawable(R.drawable.ic_cm_down));
        }

        mBinding.tvRank.setText(rank);
        mBinding.tvMarketCap.setText("$" + String.format("%.2f", marketCap));
        mBinding.tvSupply.setText(String.format("%.2f", supply));
        mBinding.tvVolume.setText("$" + String.format("%.2f", volume));
        mBinding.tvChange.setText(String.format("%.2f", variation) + "%");

        long now = System.currentTimeMillis();
        // 3600000 ms is one hour, so the first chart covers the last hour, using interval "m5".
        getGraphData("m5", now - 3600000, now);

        // The socket opens only after the price label holds a formatted number, because
        // handleMessage parses that text as the previous price.
        initCoinMarketWebsock();
    }

    private void initCoinMarketWebsock() {
        URI uri;
        try {
            uri = new URI("wss://ws.coincap.io/prices?assets=" + key);
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }

        // Draft_6455 selects the standard WebSocket protocol. The callbacks run on the client's
        // own thread, which is why onMessage posts handleMessage to the UI thread before any view
        // is touched.
        WebSocketClient mWs = new WebSocketClient(uri, new Draft_6455()) {
            @Override
            public void onOpen(ServerHandshake handshakedata) {
                Log.i(TAG, "connected to server.");
            }

            @Override
            public void onMessage(String message) {
                Log.i(TAG, message);
                mActivity.runOnUiThread(() -> handleMessage(message));
            }

            @Override
            public void onClose(int code, String reason, boolean remote) {
                Log.i(TAG, "closed.");
            }

            @Override
            public void onError(Exception ex) {
                Log.i(TAG, ex.getLocalizedMessage());
            }
        };

        webSocketClient = mWs;
        // connect starts the connection on a background thread and returns at once; messages then
        // arrive through onMessage.
        mWs.connect();
    }

    private void handleMessage(String message) {
        JSONObject rootJSON = null;
        try {
            rootJSON = new JSONObject(message);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        assert rootJSON != null;
        // Each message is a JSON object keyed by asset id, such as {"bitcoin":"43210.12"}. Only
        // the value under this coin's key is used, and a message without it changes nothing.
        if (rootJSON.has(key)) {
            try {
                Double p = Double.valueOf(rootJSON.getString(key));
                // The previous price is read back from the label by removing "$" and turning ","
                // into ".". This is needed because String.format uses the default locale and may
                // write a decimal comma; for example, "$43210,12" becomes 43210.12.
                Double previousPrice = Double.valueOf(mBinding.tvPrice.getText().toString().replace("$", "").replace(",", "."));
                setWSSValues(mBinding.tvPrice, mBinding.ivVariationStatus, previousPrice, p);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    private void setWSSValues(TextView currentPrice, ImageView variationView, Double previous, Double newPrice) {
        try {
            if (newPrice > 1.0) {
                currentPrice.setText("$" + String.format("%.2f", newPrice));
            } else {
                currentPrice.setText("$" + String.format("%.8f", newPrice));
            }
        } catch (IllegalFormatConversionException | NumberFormatException e) {
            Log.e(TAG, e.getLocalizedMessage());
        }
        // If the new price equals the previous one, the down arrow is shown.
        if (newPrice > previous) {
            variationView.setImageDrawable(ResUtils.getDrawable(R.drawable.ic_cm_up));
        } else {
            variationView.setImageDrawable(ResUtils.getDrawable(R.drawable.ic_cm_down));
        }
    }

    /**
     * Redraws from scratch on each history response. The chart is cleared, the selected-point
     * label is emptied, every axis, the legend and the description are hidden, and then a single
     * filled bezier line is set as the data.
     */
    private void drawChart(List<CoinHistorySubBean> data) {
        LineChart chart = mBinding.chart;
        chart.clear();
        mBinding.pointValue.setText("");
        chart.setBackgroundColor(Color.WHITE);
        chart.setGridBackgroundColor(Color.WHITE);
        chart.setDrawGridBackground(true);
        chart.setDrawBorders(false);

        chart.getDescription().setEnabled(false);
        chart.setPinchZoom(false);

        Legend l = chart.getLegend();
        l.setEnabled(false);

        XAxis xl = chart.getXAxis();
        xl.setEnabled(false);

        YAxis leftAxis = chart.getAxisLeft();
        leftAxis.setEnabled(false);
        leftAxis.setDrawAxisLine(false);
        leftAxis.setDrawZeroLine(false);
        leftAxis.setDrawGridLines(false);

        YAxis rightAxis = chart.getAxisRight();
        rightAxis.setEnabled(false);

        chart.invalidate();

        ArrayList<Entry> values = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            // The x value is the entry's index rather than its time, so points are evenly spaced.
            // Each priceUsd string is parsed as a float.
            Float priceUSD = Float.parseFloat(data.get(i).getPriceUsd());
            Entry entry = new Entry(i, priceUSD);
            values.add(entry);
        }
        LineDataSet dataSet = new LineDataSet(values, key);
        dataSet.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
        dataSet.setAxisDependency(YAxis.AxisDependency.LEFT);
        dataSet.setColor(ResUtils.getColor(R.color.app_color));
        dataSet.setDrawCircles(false);
        dataSet.setCubicIntensity(1f);
        dataSet.setLineWidth(0f);
        dataSet.setCircleRadius(1f);
        dataSet.setDrawCircleHole(false);
        dataSet.setFillAlpha(240);
        dataSet.setDrawFilled(true);
        dataSet.setFillColor(ResUtils.getColor(R.color.app_color));
        dataSet.setHighLightColor(ResUtils.getColor(R.color.black));
        dataSet.setDrawCircleHole(true);
        // The fill reaches down to the left axis minimum, so the area under the line is filled to
        // the bottom of the plotted range.
        dataSet.setFillFormatter(new IFillFormatter() {
            @Override
            public float getFillLinePosition(ILineDataSet dataSet, LineDataProvider dataProvider) {
                return chart.getAxisLeft().getAxisMinimum();
            }
        });
        OnChartValueSelectedListener listener = new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                // Tapping a point shows its y value, the parsed USD price, in pointValue; clearing
                // the selection empties it.
                mBinding.pointValue.setText("$" + e.getY());
            }

            @Override
            public void onNothingSelected() {
                mBinding.pointValue.setText("");
            }
        };

        chart.setOnChartValueSelectedListener(listener);

        ArrayList<ILineDataSet> dataSets = new ArrayList<>();
        dataSets.add(dataSet);

        LineData lineData = new LineData(dataSets);
        lineData.setDrawValues(false);
        chart.setData(lineData);

        // The range buttons only get click handlers and observers after a history response has
        // been drawn, and they get them again on every later draw.
        clickEvents();
        initObservers();
    }

    private void initObservers() {
        // The observers are bound to the activity's lifecycle, so LiveData delivers values only
        // while the activity is at least started.
        hourClickedLiveData.observe(mActivity, isClicked -> {
            changeBackground(mBinding.hour, isClicked);
            isHourClicked = isClicked;
        });

        dayClickedLiveData.observe(mActivity, isClicked -> {
            changeBackground(mBinding.day, isClicked);
            isDayClicked = isClicked;
        });

        weekClickedLiveData.observe(mActivity, isClicked -> {
            changeBackground(mBinding.week, isClicked);
            isWeekClicked = isClicked;
        });

        monthClickedLiveData.observe(mActivity, isClicked -> {
            changeBackground(mBinding.month, isClicked);
            isMonthClicked = isClicked;
        });

        yearClickedLiveData.observe(mActivity, isClicked -> {
            changeBackground(mBinding.year, isClicked);
            isYearClicked = isClicked;
        });
    }

    /**
     * The selected style is white text on the chart_time_bg drawable; the unselected style is gray
     * text on a transparent background.
     */
    private void changeBackground(TextView textView, boolean isClicked) {
        if (isClicked) {
            textView.setTextColor(ResUtils.getColor(R.color.white));
            textView.setBackground(ResUtils.getDrawable(R.drawable.chart_time_bg));
        } else {
            textView.setTextColor(ResUtils.getColor(R.color.gray));
            textView.setBackgroundColor(ResUtils.getColor(R.color.transparent));
        }
    }

    private void clickEvents() {
        mBinding.hour.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Every range handler follows this pattern: toggle its own flag, publish it, force
                // the other four buttons off, then refetch that range ending now.
                isHourClicked = !isHourClicked;
                hourClickedLiveData.setValue(isHourClicked);
                dayClickedLiveData.setValue(false);
                weekClickedLiveData.setValue(false);
                monthClickedLiveData.setValue(false);
                yearClickedLiveData.setValue(false);
                long now = System.currentTimeMillis();
                getGraphData("m5", now - 3600000, now);
            }
        });
        mBinding.day.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                isDayClicked = !isDayClicked;
                hourClickedLiveData.setValue(false);
                dayClickedLiveData.setValue(isDayClicked);
                weekClickedLiveData.setValue(false);
                monthClickedLiveData.setValue(false);
                yearClickedLiveData.setValue(false);
                long now = System.currentTimeMillis();
                // 86400000 ms is 24 hours, requested with interval "h1".
                getGraphData("h1", now - 86400000, now);
            }
        });
        mBinding.week.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                isWeekClicked = !isWeekClicked;
                hourClickedLiveData.setValue(false);
                dayClickedLiveData.setValue(false);
                weekClickedLiveData.setValue(isWeekClicked);
                monthClickedLiveData.setValue(false);
                yearClickedLiveData.setValue(false);
                long now = System.currentTimeMillis();
                // 604800000 ms is 7 days, requested with daily interval "d1".
                getGraphData("d1", now - 604800000, now);
            }
        });
        mBinding.month.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                isMonthClicked = !isMonthClicked;
                hourClickedLiveData.setValue(false);
                dayClickedLiveData.setValue(false);
                weekClickedLiveData.setValue(false);
                monthClickedLiveData.setValue(isMonthClicked);
                yearClickedLiveData.setValue(false);
                long now = System.currentTimeMillis();
                // 2629746000 ms is 30.436875 days. The L suffix is needed because the value
                // exceeds the int maximum of 2147483647.
                getGraphData("d1", now - 2629746000L, now);
            }
        });
        mBinding.year.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                isYearClicked = !isYearClicked;
                hourClickedLiveData.setValue(false);
                dayClickedLiveData.setValue(false);
                weekClickedLiveData.setValue(false);
                monthClickedLiveData.setValue(false);
                yearClickedLiveData.setValue(isYearClicked);
                long now = System.currentTimeMillis();
                // 31536000000 ms is 365 days, which also needs a long literal.
                getGraphData("d1", now - 31536000000L, now);
            }
        });
    }

    private void getGraphData(String interval, long start, long end) {
        // Retrofit on Android runs these callbacks on the main thread, so drawChart can touch
        // views directly. A response with a null body is ignored, and a failure is only logged.
        Api cmRetrofit = retrofit.create(Api.class);
        cmRetrofit.getCoinGraphData(interval, start, end).enqueue(new Callback<CoinHistoryBean>() {
            @Override
            public void onResponse(Call<CoinHistoryBean> call, Response<CoinHistoryBean> response) {
                if (response.body() != null) {
                    drawChart(response.body().data);
                }
            }

            @Override
            public void onFailure(Call<CoinHistoryBean> call, Throwable t) {
                Log.i("CoinGraph", t.getLocalizedMessage());
            }
        });
    }
}
