/*
 * Shows a single-selection list of banks, risks, coins, policies, services or countries in an
 * AlertDialog and reports the picked item to the host. The caller chooses the kind with
 * setListType, then supplies the matching list and an optional color through setters before the
 * dialog is shown. onCreateDialog builds one adapter for that kind. The pick button's handler
 * reads that adapter's selected position back from the same list and calls the
 * SinglePickDialogListener overload for the element's type. The listener is the fragment's
 * context, taken in onCreate.
 */
package com.garbefen.utils.views.dialogs;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garbefen.R;
import com.garbefen.api.request_response.health.health_claim.models.Formeasigurare;
import com.garbefen.claims.list.BankListAdapter;
import com.garbefen.claims.list.CoinListAdapter;
import com.garbefen.claims.list.CountryListAdapter;
import com.garbefen.claims.list.PolicyListAdapter;
import com.garbefen.claims.list.RiskListAdapter;
import com.garbefen.claims.list.ServiceListAdapter;
import com.garbefen.claims.model.Bank;
import com.garbefen.claims.model.Coin;
import com.garbefen.claims.model.Risk;
import com.garbefen.claims.model.entities.Country;
import com.garbefen.utils.views.Button;

import java.util.List;

public class SinglePickDialog extends DialogFragment {

    /**
     * Source lists, one per kind. Only the list matching mListType is read, both to build its
     * adapter and to resolve the picked index.
     */
    private List<Bank> banks;
    private List<Country> countries;
    private List<String> policies;
    private List<Risk> risks;
    private List<Formeasigurare> formeasigurares;
    private List<Coin> coins;
    /**
     * Must be set before onCreateDialog and onContinueClick run, because both switch on it and a
     * switch on a null enum throws NullPointerException.
     */
    private listType mListType;
    /**
     * Only the adapter for the current kind is created, in onCreateDialog; the others stay null.
     */
    private BankListAdapter bankListAdapter;
    private RiskListAdapter riskListAdapter;
    private CoinListAdapter coinListAdapter;
    private PolicyListAdapter policyListAdapter;
    private CountryListAdapter countryListAdapter;
    private ServiceListAdapter serviceListAdapter;
    /**
     * Text color passed to the button and the adapters. 0 means no color was set, so
     * onCreateDialog leaves the button text unchanged.
     */
    private int color = 0;


    /**
     * Injected by ButterKnife.bind in onCreateDialog; null before that and after unbinding.
     */
    @BindView(R.id.pick_btn)
    Button pickBtn;
    @BindView(R.id.list_recyclerview)
    RecyclerView recyclerView;

    public final static String CHECKBOX_TYPE = "checkbox";


    public SinglePickDialog() {
        // Required empty public constructor
    }


    public enum listType {
        BANK, RISK, COIN, POLICY, SERVICE, COUNTRY
    }

    public static SinglePickDialog newInstance() {
        return new SinglePickDialog();
    }

    @OnClick(R.id.pick_btn)
    public void onContinueClick() {
        // The dialog closes before the listener runs, so it closes even when no item is reported.
        dismiss();
        // Each case maps the adapter's selected position back into the list the adapter was built
        // from. For example, with banks [A, B, C] and position 1, the listener receives B. A
        // position outside the list raises IndexOutOfBoundsException, which is printed, and no
        // callback is made.
        switch (mListType) {
            case BANK:
                try {
                    mListener.onContinueClick(banks.get(bankListAdapter.getSelectedPosition()));
                } catch (IndexOutOfBoundsException e) {
                    e.printStackTrace();
                }
                break;
            case RISK:
                try {
                    mListener.onContinueClick(risks.get(riskListAdapter.getSelectedPosition()));
                } catch (IndexOutOfBoundsException e) {
                    e.printStackTrace();
                }
                break;
            case COIN:
                try {
                    mListener.onContinueClick(coins.get(coinListAdapter.getSelectedPosition()));
                } catch (IndexOutOfBoundsException e) {
                    e.printStackTrace();
                }
                break;
            case POLICY:
                try {
                    mListener.onContinueClick(policies.get(policyListAdapter.getSelectedPosition()));
                } catch (IndexOutOfBoundsException e) {
                    e.printStackTrace();
                }
                break;
            case SERVICE:
                try {
                    mListener.onContinueClick(formeasigurares.get(serviceListAdapter.getSelectedPosition()));
                } catch (IndexOutOfBoundsException e) {
                    e.printStackTrace();
                }
                break;
            case COUNTRY:
                try {
                    mListener.onContinueClick(countries.get(countryListAdapter.getSelectedPosition()));
                } catch (IndexOutOfBoundsException e) {
                    e.printStackTrace();
                }
                break;
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The host context must implement SinglePickDialogListener, or this cast throws
        // ClassCastException. Reading it in onCreate sets the listener before the dialog view, and
        // therefore any click, exists.
        mListener = (SinglePickDialogListener) getContext();
    }

    /**
     * One overload per list kind; in onContinueClick the compile-time type of each list element
     * picks the overload.
     */
    public interface SinglePickDialogListener {
        void onContinueClick(Formeasigurare service);

        void onContinueClick(Bank bank);

        void onContinueClick(Coin coin);

        void onContinueClick(Risk risk);

        void onContinueClick(Country country);

        void onContinueClick(String policy);
    }

    private SinglePickDialogListener mListener;


    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Inflated with a null parent because the AlertDialog hosts the view. Binding must follow
        // at once so pickBtn and recyclerView are non-null before they are used below.
        View v = getActivity().getLayoutInflater().inflate(R.layout.single_selection_dialog_layout, null, false);
        ButterKnife.bind(this, v);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        // The same params object is edited per kind and reapplied. The heights are fixed pixel
        // values, for example 650 for banks and countries and 250 for risks.
        ViewGroup.LayoutParams params = recyclerView.getLayoutParams();
        if (color != 0) {
            final Button button = v.findViewById(R.id.pick_btn);
            button.setTextColor(color);
        }
        // Each case creates the one adapter that onContinueClick later reads, passing the color
        // along so the rows can use it.
        switch (mListType) {
            case BANK:
                builder.setTitle("Alege banca");
                bankListAdapter = new BankListAdapter(getContext(), banks, color);
                recyclerView.setAdapter(bankListAdapter);
                params.height = 650;
                recyclerView.setLayoutParams(params);
                break;
            case RISK:
                builder.setTitle("Alege risc");
                riskListAdapter = new RiskListAdapter(getContext(), risks, color);
                recyclerView.setAdapter(riskListAdapter);
                params.height = 250;
                recyclerView.setLayoutParams(params);
                break;
            case COIN:
                builder.setTitle("Alege moneda");
                coinListAdapter = new CoinListAdapter(getContext(), coins, color);
                recyclerView.setAdapter(coinListAdapter);
                params.height = 400;
                recyclerView.setLayoutParams(params);
                break;
            case POLICY:
                builder.setTitle("Alege poli\u021ba");
                policyListAdapter = new PolicyListAdapter(getContext(), policies, color);
                recyclerView.setAdapter(policyListAdapter);
                params.height = 400;
                recyclerView.setLayoutParams(params);
                break;
            case SERVICE:
                builder.setTitle("Alege serviciu");
                serviceListAdapter = new ServiceListAdapter(getContext(), formeasigurares, color);
                recyclerView.setAdapter(serviceListAdapter);
                params.height = 350;
                recyclerView.setLayoutParams(params);
                break;
            case COUNTRY:
                builder.setTitle("Alege \u021bara");
                countryListAdapter = new CountryListAdapter(getContext(), countries, color);
                recyclerView.setAdapter(countryListAdapter);
                params.height = 650;
                recyclerView.setLayoutParams(params);
                break;
        }
        builder.setView(v);
        return builder.create();
    }

    /**
     * Call before the dialog is shown; see mListType.
     */
    public void setListType(listType mListType) {
        this.mListType = mListType;
    }

    /**
     * Stores the list for onCreateDialog and onContinueClick to read, so it should be set before
     * the dialog is shown.
     */
    public void setBankList(List<Bank> banks) {
        this.banks = banks;
    }

    /**
     * Unlike the other list setters, this one also refreshes a dialog that is already built. A
     * non-null coinListAdapter means onCreateDialog has run, so a new adapter replaces the old one
     * on the RecyclerView. Before that point it only stores the list.
     */
    public void setCoinList(List<Coin> coins) {
        this.coins = coins;
        if (coinListAdapter != null) {
            coinListAdapter = new CoinListAdapter(getContext(), coins, color);
            recyclerView.setAdapter(coinListAdapter);

        }
    }

    public void setRiscList(List<Risk> risks) {
        this.risks = risks;
    }

    public void setPolicyList(List<String> policies) {
        this.policies = policies;
    }

    public void setServiceList(List<Formeasigurare> formeasigurares) {
        this.formeasigurares = formeasigurares;
    }

    public void setCountryList(List<Country> countries) {
        this.countries = countries;
    }

    /**
     * Takes effect only if set before onCreateDialog, which reads it for the button and the
     * adapters.
     */
    public void setColor(int color) {
        this.color = color;
    }
}
