/*
 * Sells and restores one one-time product that turns on the ad-free flag in AppPref, using the
 * Google Play Billing client. onCreate binds the views and builds the client with this activity as
 * its purchase listener. After connecting, the activity first checks owned purchases, and then
 * either shows the owned state or loads the product's price and details so the buy card can start
 * a purchase. Purchase results return through onPurchasesUpdated, which stores the flag,
 * acknowledges new purchases and asks for an app restart. isServiceConnected and skuDetail are the
 * shared state that buyPlan checks before it launches the billing flow.
 */
package com.ixlevex.period.calendar.appBase.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PendingPurchasesParams;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryPurchasesParams;
import com.google.common.collect.ImmutableList;
import com.ixlevex.period.calendar.R;
import com.ixlevex.period.calendar.appBase.appPref.AppPref;

import java.util.List;

public class ProVersionPurchaseActivity extends AppCompatActivity implements View.OnClickListener, PurchasesUpdatedListener {
    /**
     * Set to this in setViews and used as the context for the billing client, the billing flow and
     * toasts.
     */
    Activity mactivity;
    private BillingClient mBillingClient;
    CardView imgBack;
    TextView textDesc;
    LinearLayout cardPrice;
    CardView cardBuyPlan;
    TextView textDesc1;
    /**
     * True after a successful setup and false after a disconnect; a failed setup leaves it
     * unchanged. While it is false, buyPlan reconnects instead of buying.
     */
    boolean isServiceConnected;
    TextView textPrice;
    /**
     * Details of skuID from the latest successful product query. It stays null until
     * OkBillingProcess finds the product, and OkBillingProcess runs only when no owned purchase
     * was found.
     */
    ProductDetails skuDetail;
    static final String TAG = "INAPP";

    /**
     * Product id used for the details query, the owned-purchase match and the purchase itself. If
     * it does not match the store's product id, no price shows and buying only gives the retry
     * toast.
     */
    String skuID = "periodtracker_adsfree";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pro_version_purchase);
        setViews();
        setOnClicks();
    }

    /**
     * Binds the views, then builds the billing client and starts connecting. Pending purchases are
     * enabled for one-time products, so a purchase can reach onPurchasesUpdated in the PENDING
     * state, which handlePurchase ignores. Any exception here is only printed.
     */
    protected void setViews() {
        mactivity = this;
        imgBack = findViewById(R.id.imgBack);
        textDesc1 = findViewById(R.id.textDesc1);
        textDesc = findViewById(R.id.textDesc);
        textPrice = findViewById(R.id.tvPrice);
        cardPrice = findViewById(R.id.cardPrice);
        cardBuyPlan = findViewById(R.id.cardBuyPlan);
        try {
            if (mactivity != null) {
                PendingPurchasesParams pendingPurchasesParams =
                        PendingPurchasesParams.newBuilder()
                                .enableOneTimeProducts().build();
                mBillingClient = BillingClient.newBuilder(mactivity)
                        .setListener(this)
                        .enablePendingPurchases(pendingPurchasesParams)
                        .build();
                setUpBilling();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Both clickable views go to onClick, which tells them apart by id.
     */
    protected void setOnClicks() {
        imgBack.setOnClickListener(this);
        cardBuyPlan.setOnClickListener(this);
    }

    /**
     * Switches the screen to its owned state. Billing callbacks call this, so the view changes go
     * through runOnUiThread, which runs them at once on the main thread or posts them there from
     * any other thread.
     */
    @SuppressLint("SetTextI18n")
    public void changeAlreadyOwnItem() {

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    textDesc1.setText("The item is purchased. (Ads Free)");
                    cardPrice.setVisibility(View.GONE);
                    cardBuyPlan.setVisibility(View.GONE);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Connects the billing client. Only an OK setup marks the service connected and starts the
     * owned-purchase check, whose answer decides between the owned state and loading the price.
     */
    public void setUpBilling() {
        mBillingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    isServiceConnected = true;
                    Log.e(TAG, "isServiceConnected == " + isServiceConnected);

                    restorePurchase(new restoreListener() {
                        @Override
                        public void onResult(boolean isPurchased) {
                            if (isPurchased) {
                                // The restart dialog appears only when the flag goes from off to
                                // on, so reopening the screen after the restart just shows the
                                // owned state.
                                if (!AppPref.getIsAdfree()) {
                                    AppPref.setIsAdfree(true);
                                    Log.e(TAG, "Purchased Ok");
                                    changeAlreadyOwnItem();
                                    restartapp("The Pro version is already purchased.");
                                } else {
                                    changeAlreadyOwnItem();
                                }
                            } else {
                                // A failed purchase query also arrives here as false, so it clears
                                // the flag too.
                                AppPref.setIsAdfree(false);
                                Log.e(TAG, "isServiceConnected == " + isServiceConnected);
                                OkBillingProcess();
                            }
                        }
                    });
                }
            }

            // Only lowers the flag; a new connection is made only when buyPlan calls setUpBilling.
            @Override
            public void onBillingServiceDisconnected() {
                Log.e(TAG, "isServiceConnected == " + isServiceConnected);
                isServiceConnected = false;
            }
        });
    }

    /**
     * Queries details of the skuID product. On an OK response the matching entry is kept in
     * skuDetail and its formatted one-time price is shown on the main thread. Any other response
     * leaves skuDetail and the price text unchanged.
     */
    public void OkBillingProcess() {
        ImmutableList<QueryProductDetailsParams.Product> productList = ImmutableList.of(
                QueryProductDetailsParams.Product.newBuilder()
                        .setProductId(skuID)
                        .setProductType(BillingClient.ProductType.INAPP)
                        .build());
        QueryProductDetailsParams queryProductDetailsParams =
                QueryProductDetailsParams.newBuilder()
                        .setProductList(productList)
                        .build();
        mBillingClient.queryProductDetailsAsync(queryProductDetailsParams,
                new ProductDetailsResponseListener() {
                    @Override
                    public void onProductDetailsResponse(BillingResult billingResult, List productDetailsList) {
                        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                            if (productDetailsList != null) {
                                for (Object object : productDetailsList) {
                                    ProductDetails pr = (ProductDetails) object;
                                    String productId = pr.getProductId();
                                    ProductDetails.OneTimePurchaseOfferDetails price = pr.getOneTimePurchaseOfferDetails();
                                    if (skuID.equals(productId) && textPrice != null) {
                                        try {
                                            skuDetail = pr;
                                            runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    textPrice.setText(price.getFormattedPrice());
                                                }
                                            });

                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }
                                }
                            }
                        }
                    }
                });
    }
    /**
     * The buy card starts buyPlan and the back card closes the screen.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.cardBuyPlan) {
            buyPlan();
        } else if (id == R.id.imgBack) {
            onBackPressed();
        }
    }

    /**
     * Launches the purchase only when connected and the product details are loaded; if either is
     * missing, it reconnects and shows a retry toast. The purchase outcome arrives later in
     * onPurchasesUpdated, and the result returned here is only logged.
     */
    private void buyPlan() {
        if (isServiceConnected) {
            try {
                if (skuDetail != null) {
                    ImmutableList productDetailsParamsList = ImmutableList.of(
                            BillingFlowParams.ProductDetailsParams.newBuilder()
                                    // retrieve a value for "productDetails" by calling queryProductDetailsAsync()
                                    .setProductDetails(skuDetail)
                                    .build());
                    BillingFlowParams billingFlowParams =
                            BillingFlowParams.newBuilder().setProductDetailsParamsList(productDetailsParamsList).build();
                    BillingResult billingResult = mBillingClient.launchBillingFlow(mactivity, billingFlowParams);
                    Log.e("responseCode",billingResult.getResponseCode()+"==========>");
                } else {
                    setUpBilling();
                    Toast.makeText(mactivity, "Server Error try once again..", Toast.LENGTH_SHORT).show();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            setUpBilling();
            Toast.makeText(mactivity, "Server Error try once again..", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Shows a dialog that cannot be dismissed without OK. OK relaunches the app's launch activity
     * in a new, cleared task, finishes this screen and ends the process with System.exit(0), so
     * the relaunched app starts in a new process.
     */
    public void restartapp(String msg) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    AlertDialog.Builder builder = new AlertDialog.Builder(ProVersionPurchaseActivity.this);
                    builder.setMessage(msg + "\n\nRestart Application for Pro Version!").setCancelable(false).setPositiveButton("OK", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {

                            Intent i = getBaseContext().getPackageManager()
                                    .getLaunchIntentForPackage(getBaseContext().getPackageName());
                            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            startActivity(i);
                            ProVersionPurchaseActivity.this.finish();
                            System.exit(0);
                        }
                    });
                    AlertDialog alert = builder.create();
                    alert.show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    /**
     * Receives the results of billing flows from this client. Each purchase in an OK result goes
     * to handlePurchase, and a cancel is only logged. ITEM_ALREADY_OWNED is treated as owned: it
     * sets the flag and asks for a restart. Any other response code is ignored.
     */
    @Override
    public void onPurchasesUpdated(@NonNull BillingResult billingResult, @Nullable List purchases) {
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && purchases != null) {
            for (Object object : purchases) {
                Purchase purchase = (Purchase) object;
                handlePurchase(purchase);
            }
        } else if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.USER_CANCELED) {
            Log.e(TAG, "Purchased Canceled");
        } else if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED) {
            AppPref.setIsAdfree(true);
            changeAlreadyOwnItem();
            Log.e(TAG, "Purchased already item");
            restartapp("The Pro Version is already purchased.");

        }
    }

    /**
     * Only a purchase in the PURCHASED state sets the ad-free flag. Google Play refunds purchases
     * left unacknowledged for three days, so a new purchase is acknowledged, and the owned state
     * and restart dialog follow in the callback whatever its result. A purchase that is already
     * acknowledged sets the flag with no change on screen.
     */
    void handlePurchase(Purchase purchase) {
        if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
            AppPref.setIsAdfree(true);
            if (!purchase.isAcknowledged()) {
                AcknowledgePurchaseParams acknowledgePurchaseParams =
                        AcknowledgePurchaseParams.newBuilder()
                                .setPurchaseToken(purchase.getPurchaseToken())
                                .build();
                mBillingClient.acknowledgePurchase(acknowledgePurchaseParams, new AcknowledgePurchaseResponseListener() {
                    @Override
                    public void onAcknowledgePurchaseResponse(BillingResult billingResult) {
                        changeAlreadyOwnItem();
                        restartapp("Purchased Successfully Done.");
                    }
                });
            }
        }
    }

    /**
     * Queries owned one-time purchases and calls listener exactly once. It passes true when any
     * purchase lists skuID in the PURCHASED state, and false otherwise, including when the query
     * fails. A matching purchase that is still unacknowledged is acknowledged here as well, and
     * the acknowledgement result is ignored.
     */
    private void restorePurchase(restoreListener listener) {
        mBillingClient.queryPurchasesAsync(
                QueryPurchasesParams.newBuilder()
                        .setProductType(BillingClient.ProductType.INAPP)
                        .build(),
                new PurchasesResponseListener() {
                    @Override
                    public void onQueryPurchasesResponse(BillingResult billingResult, List<Purchase> list) {
                        boolean isProductFound = false;
                        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                            for (Purchase purchase : list) {
                                List<String> skuLists = purchase.getProducts();
                                if (skuLists.contains(skuID) && (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED)) {
                                    if (!purchase.isAcknowledged()) {
                                        AcknowledgePurchaseParams acknowledgePurchaseParams =
                                                AcknowledgePurchaseParams.newBuilder()
                                                        .setPurchaseToken(purchase.getPurchaseToken())
                                                        .build();
                                        mBillingClient.acknowledgePurchase(acknowledgePurchaseParams, new AcknowledgePurchaseResponseListener() {
                                            @Override
                                            public void onAcknowledgePurchaseResponse(BillingResult billingResult) {

                                            }
                                        });
                                    }
                                    isProductFound = true;
                                }

                            }
                        }
                        listener.onResult(isProductFound);
                    }
                });
    }

    /**
     * Carries restorePurchase's single answer back to setUpBilling.
     */
    interface restoreListener {
        void onResult(boolean isProductFound);
    }
}
