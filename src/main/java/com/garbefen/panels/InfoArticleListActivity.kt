/*
 * Lists the info articles of one category and opens a tapped article in TravelFaqDetailsActivity.
 * The category arrives as an enum name in the "infoType" extra. It selects the toolbar title of
 * the embedded ContentListFragment and is sent to RequestHelper as the request parameter. The
 * callback stores the returned items in mItems and gives the fragment thumbnail and title pairs in
 * the same order, so a click position indexes mItems directly.
 */
package com.garbefen.panels

import android.content.Intent
import android.os.Bundle
import com.garbefen.R
import com.garbefen.common.activities.BaseActivity
import com.garbefen.common.adapter.ContentListAdapter
import com.garbefen.common.fragments.ContentListFragment
import com.garbefen.common.models.ApiContentItem
import com.garbefen.databinding.ActivityInfoArticleListBinding
import com.garbefen.travel.TravelFaqDetailsActivity
import com.garbefen.utils.AnalyticsUtil
import com.garbefen.utils.network.RequestHelper

class InfoArticleListActivity : BaseActivity() {

    private lateinit var binding: ActivityInfoArticleListBinding

    private lateinit var infoType: InfoType

    private var mContentListFragment: ContentListFragment? = null

    private var mItems: List<ApiContentItem>? = null

    /**
     * Depends on the request callback having filled mItems, and position 2 in the adapter is
     * mItems[2], because the adapter list is built in the same order.
     */
    private val mOnItemClickListener = ContentListAdapter.OnItemClickListener { position ->
        val contentItem = mItems!![position]
        AnalyticsUtil.sendEvent(TAG, "click_element_lista", contentItem.title)

        val intent = Intent(this, TravelFaqDetailsActivity::class.java)
        intent.putExtra("content_item", contentItem)
        startActivity(intent)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityInfoArticleListBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // valueOf throws if the string matches no InfoType constant, and !! throws if the extra is
        // absent. InfoPanelsActivity.startWith sends infoType.name, so the value round-trips.
        infoType = InfoType.valueOf(intent.getStringExtra("infoType")!!)

        mContentListFragment =
            supportFragmentManager.findFragmentById(R.id.faq_list_fragment) as ContentListFragment
        mContentListFragment!!.binding.toolbarTitle
            .setText(
                when (infoType) {
                    InfoType.news -> "NOUTĂȚI"
                    InfoType.faq -> "ÎNTREBĂRI FRECVENTE"
                    InfoType.documents -> "DOCUMENTE"
                    InfoType.legal -> "ASPECTE LEGALE"
                }
            )
        mContentListFragment!!.setOnItemClickListener(mOnItemClickListener)

        RequestHelper.sendGetInfoArticlesRequest(this, infoType.name) { items ->
            mItems = items as List<ApiContentItem>
            val adapterItems = ArrayList<ContentListAdapter.AdapterItem>(items.size)
            for (item in items) {
                adapterItems.add(ContentListAdapter.AdapterItem(item.thumbUrl, item.title))
            }
            mContentListFragment!!.setData(adapterItems)
        }
        AnalyticsUtil.sendScreenView(TAG)
    }
}
