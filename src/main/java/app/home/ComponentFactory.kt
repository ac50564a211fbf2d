package app.home

import android.content.Context

import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.api.RefreshFooter
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.DefaultRefreshFooterCreator
import com.scwang.smart.refresh.layout.listener.DefaultRefreshHeaderCreator

/**
 * The default SmartRefreshLayout header and footer of every list. (The merged class's other roles,
 * Media3 bundle decoders, easing curves and a debug surface reaching library-private code, and the
 * drake Net loading dialog that nothing shows, are not kept.)
 */
class ComponentFactory(val type: Int) :
    DefaultRefreshFooterCreator,
    DefaultRefreshHeaderCreator {

    override fun createRefreshFooter(context: Context, layout: RefreshLayout): RefreshFooter {
        return ClassicsFooter(context, null)
    }

    override fun createRefreshHeader(context: Context, layout: RefreshLayout): RefreshHeader {
        return ClassicsHeader(context, null)
    }
}
