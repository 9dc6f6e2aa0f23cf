/*
 * Drives the expandable claims list, where Parent groups each hold IClaim children and each child
 * gets an active or solved row depending on isActive. The adapter is also the click listener
 * handed to every child holder, so onItemClick receives the parent and child positions. It then
 * opens a screen for that claim: a prefilled claim flow for an open claim, or the details screen
 * otherwise. Health claims first need a network request, and its result is passed to the flow as a
 * parcel. mContext must be an Activity, because it is cast to one for the requests.
 */
package com.garbefen.claims.list;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garbefen.R;
import com.garbefen.account.profile.helper.ProfileManager;
import com.garbefen.account.profile.model.UserProfile;
import com.garbefen.claims.ClaimDetailsActivity;
import com.garbefen.claims.flow.health.HealthClaimFlowActivity;
import com.garbefen.claims.flow.life.LifeClaimFlowActivity;
import com.garbefen.claims.flow.travel.TravelClaimFlowActivity;
import com.garbefen.claims.model.HealthClaim;
import com.garbefen.claims.model.entities.AccountClaim;
import com.garbefen.claims.model.entities.ClaimType;
import com.garbefen.claims.model.entities.GuestClaim;
import com.garbefen.claims.model.entities.IClaim;
import com.garbefen.policies.PolicyHelper;
import com.garbefen.utils.DialogHelper;
import com.garbefen.utils.network.RequestHelper;
import com.bignerdranch.expandablerecyclerview.ExpandableRecyclerAdapter;

import java.util.List;

public class ClaimRvAdapter extends ExpandableRecyclerAdapter<Parent, IClaim, ParentViewHolder, ClaimViewHolder> implements ClaimViewHolder.OnRvItemClickListener {

    private static final String TAG = ClaimRvAdapter.class.getSimpleName();
    /**
     * View-type codes returned by getChildViewType and read back in onCreateChildViewHolder; any
     * value other than the solved one yields an active row.
     */
    private static final int CHILD_ACTIVE_CLAIM = 2;
    private static final int CHILD_SOLVED_CLAIM = 3;

    private List<Parent> mParents;
    private Context mContext;
    private LayoutInflater mLayoutInflater;

    public ClaimRvAdapter(Context context, List<Parent> parents) {
        super(parents);
        this.mParents = parents;
        mContext = context;
        mLayoutInflater = LayoutInflater.from(context);
    }

    /**
     * Opens an account holder's health claim. It waits for the user profile, fetches the claim by
     * file number and the profile's getCnp value, fills in fields the flow reads, and starts
     * HealthClaimFlowActivity in prefill mode. A failure at either step hides the progress dialog
     * and shows the same error dialog.
     */
    private void getHealthClaimMyAccount(final AccountClaim accountClaim) {

        ProfileManager.getInstance().getProfile().subscribe((UserProfile userProfile) -> {
            DialogHelper.hideProgressDialog();

            RequestHelper.getClaimFromMyAccount(accountClaim.getFileNo(), userProfile.getCnp(), (Activity) mContext, response -> {
                final HealthClaim mClaim = (HealthClaim) response;


                // Both ids are set to the file number, so the flow gets the same value as both the
                // local and the server id.
                mClaim.setClaimIdServer(accountClaim.getFileNo());
                mClaim.setClaimId(accountClaim.getFileNo());

                mClaim.setDenumireformaasigurare(mClaim.getNumeformaasigurare());

                // The type label comes from a code found inside the policy number; a number
                // containing neither code leaves the type unchanged.
                if (mClaim.getNrpolita().contains("SNP")) {
                    mClaim.setTip("SanaPlan");
                } else if (mClaim.getNrpolita().contains("SPR")) {
                    mClaim.setTip("SanaPro");
                }

                Intent intent = new Intent(mContext, HealthClaimFlowActivity.class);
                intent.putExtra("IS_PREFILL", true);
                // The parcel key is a string resource, so the flow must read it with the same
                // resource.
                intent.putExtra(mContext.getResources().getString(R.string.health_claim_parcel), mClaim);
                mContext.startActivity(intent);
            }, error -> {
                DialogHelper.hideProgressDialog();
                DialogHelper.showErrorDialog(mContext, "Eroare", "Nu s-a putut deschide dosarul de daună, te rugăm încearcă din nou!");
            });
        }, throwable -> {
            DialogHelper.hideProgressDialog();
            DialogHelper.showErrorDialog(mContext, "Eroare", "Nu s-a putut deschide dosarul de daună, te rugăm încearcă din nou!");
        });
    }


    @Override
    public int getChildViewType(int parentPosition, int childPosition) {
        // The child claim's isActive picks the row type; for example, an inactive claim returns 3
        // and gets the solved layout.
        if (mParents.get(parentPosition).getClaim(childPosition).isActive()) {
            return CHILD_ACTIVE_CLAIM;
        } else {
            return CHILD_SOLVED_CLAIM;
        }
    }

    @Override
    public void onItemClick(int parentPosition, int childPosition) {
        // Any child that is not an AccountClaim is treated as a GuestClaim by the cast in the else
        // branch. For account claims, inactive ones and active ones of an unlisted category open
        // ClaimDetailsActivity. Active health claims are fetched first. Active life and travel
        // claims open their flow with the file number as PREFILL_CLAIM_NUMBER.
        if (mParents.get(parentPosition).getClaim(childPosition) instanceof AccountClaim) {
            AccountClaim accountClaim = (AccountClaim) mParents.get(parentPosition).getClaim(childPosition);

            if (accountClaim.isActive()) {
                if (accountClaim.getPolicy().getCategoryId() == PolicyHelper.TYPE_HEALTH && accountClaim.isActive()) {
                    getHealthClaimMyAccount(accountClaim);
                } else {
                    if (accountClaim.getPolicy().getCategoryId() == PolicyHelper.TYPE_LIFE && accountClaim.isActive()) {
                        Intent intent = new Intent(mContext, LifeClaimFlowActivity.class);
                        intent.putExtra("IS_PREFILL", true);
                        intent.putExtra("PREFILL_CLAIM_NUMBER", accountClaim.getFileNo());
                        mContext.startActivity(intent);
                    } else {
                        if (accountClaim.getPolicy().getCategoryId() == PolicyHelper.TYPE_TRAVEL && accountClaim.isActive()) {
                            Intent intent = new Intent(mContext, TravelClaimFlowActivity.class);
                            intent.putExtra("IS_PREFILL", true);
                            intent.putExtra("PREFILL_CLAIM_NUMBER", accountClaim.getFileNo());
                            mContext.startActivity(intent);
                        } else {
                            Intent intent = new Intent(mContext, ClaimDetailsActivity.class);
                            intent.putExtra("claim", accountClaim);
                            mContext.startActivity(intent);
                        }
                    }
                }
            } else {

                Intent intent = new Intent(mContext, ClaimDetailsActivity.class);
                intent.putExtra("claim", accountClaim);
                mContext.startActivity(intent);
            }
        } else {
            // For guest claims, active life and travel claims open their flow prefilled with the
            // file number. Claims of either of the two health types are fetched by claim id
            // whatever their active flag, and the returned status then chooses the flow or the
            // details screen. Anything else opens the details screen.
            GuestClaim guestClaim = (GuestClaim) mParents.get(parentPosition).getClaim(childPosition);
            if (guestClaim.getType() == ClaimType.Life && guestClaim.isActive()) {
                Intent intent = new Intent(mContext, LifeClaimFlowActivity.class);
                intent.putExtra("IS_PREFILL", true);
                intent.putExtra("PREFILL_CLAIM_NUMBER", guestClaim.getFileNo());
                mContext.startActivity(intent);
            } else {
                if (guestClaim.getType() == ClaimType.Travel && guestClaim.isActive()) {
                    Intent intent = new Intent(mContext, TravelClaimFlowActivity.class);
                    intent.putExtra("IS_PREFILL", true);
                    intent.putExtra("PREFILL_CLAIM_NUMBER", guestClaim.getFileNo());
                    mContext.startActivity(intent);
                } else {
                    if (guestClaim.getType() == ClaimType.SanaPlan || guestClaim.getType() == ClaimType.SanaPro) {
                        RequestHelper.getHealthClaimById(guestClaim.getClaimId(), (Activity) mContext, response -> {
                            HealthClaim claimHealthClaim = (HealthClaim) response;
                            // Only the exact status "open" continues in the flow; any other status
                            // wraps the fetched claim in an AccountClaim, the same type the
                            // details screen gets for account claims.
                            if (claimHealthClaim.status.equals("open")) {
                                Intent intent = new Intent(mContext, HealthClaimFlowActivity.class);
                                intent.putExtra("IS_PREFILL", true);
                                // Here the claim id, not the file number, is the prefill key, and
                                // it is also stored as the server id.
                                intent.putExtra("PREFILL_CLAIM_NUMBER", guestClaim.getClaimId());
                                claimHealthClaim.setClaimIdServer(guestClaim.getClaimId());
                                intent.putExtra(mContext.getResources().getString(R.string.health_claim_parcel), claimHealthClaim);
                                mContext.startActivity(intent);
                            } else {
                                Intent intent = new Intent(mContext, ClaimDetailsActivity.class);
                                intent.putExtra("claim", new AccountClaim(claimHealthClaim));
                                mContext.startActivity(intent);
                            }
                        });
                    } else {
                        Intent intent = new Intent(mContext, ClaimDetailsActivity.class);
                        intent.putExtra("claim", guestClaim);
                        mContext.startActivity(intent);
                    }
                }
            }
        }
    }

    @Override
    public void onBindChildViewHolder(ClaimViewHolder holder, int parentPosition, int childPosition, IClaim child) {
        // Binding is delegated to the holder, which was created with the layout matching this
        // child's view type.
        holder.bind(mContext, child);
    }

    @Override
    public void onBindParentViewHolder(ParentViewHolder holder, int parentPosition, Parent parent) {
        holder.bind(parent);
    }

    @Override
    public ClaimViewHolder onCreateChildViewHolder(ViewGroup parentViewGroup, final int childViewType) {
        View view;
        if (childViewType == CHILD_SOLVED_CLAIM) {
            view = mLayoutInflater.inflate(R.layout.list_item_solved_claim, parentViewGroup, false);
            return new SolvedClaimViewHolder(view, this);
        } else {
            view = mLayoutInflater.inflate(R.layout.list_item_active_claim, parentViewGroup, false);
            return new ActiveClaimViewHolder(view, this);
        }
    }

    @Override
    public ParentViewHolder onCreateParentViewHolder(ViewGroup parentViewGroup, final int viewType) {
        // Every parent uses the same layout; viewType is not read.
        View v = mLayoutInflater.inflate(R.layout.list_item_claim_parent, parentViewGroup, false);
        return new ParentViewHolder(v);
    }
}
