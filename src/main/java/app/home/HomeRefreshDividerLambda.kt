/*
 * Sets up either the home list's refresh layout or its divider, chosen by type. Type 0 launches a
 * coroutine through CoroutineLauncher on the refresh layout and, when the list adapter holds no
 * items, adds seven fixed function entries. Any other type sets a grid divider from the fragment's
 * margin. The object passed to invoke must match the type, because each branch casts it.
 */
package app.home

import app.coroutine.CoroutineLauncher
import app.home.serializers.FunctionItem
import com.drake.brv.DefaultDecoration
import com.drake.brv.PageRefreshLayout
import com.drake.brv.annotaion.DividerOrientation
import com.teldatra.main.ui.home.HomeFragment

internal class HomeRefreshDividerLambda(private val fragment: HomeFragment, private val type: Int) : (Any) -> Unit {
    override fun invoke(it: Any) {
        if (type == 0) {
            (it as PageRefreshLayout).let {
                CoroutineLauncher.launch(it) {
                    val rv = fragment.binding.rv
                    // Only an adapter that reports zero items gets filled. A null adapter yields
                    // null, which is not 0, so nothing is added. A list that already has items is
                    // left as it is, so repeated refreshes add no duplicates.
                    if (rv.adapter?.itemCount == 0) {
                        // The first six entries use size 1 and the last, keyed object_live, uses
                        // size 2. Key and size are what the click handlers pass to the create
                        // dialog.
                        val data = mutableListOf<FunctionItem>(
                            FunctionItem(
                                "https://images.example/imgs/11_craftworld.webp",
                                "毛绒绒世界",
                                "一键秒变毛绒绒风格，可爱萌力爆棚",
                                key = "craftworld",
                                size = 1
                            ),
                            FunctionItem(
                                "https://images.example/imgs/12_ghibli.webp",
                                "吉卜力幻梦",
                                "一键秒变吉卜力风格，闯入童话秘境",
                                key = "ghibli",
                                size = 1
                            ),
                            FunctionItem(
                                "https://images.example/imgs/13_mechax.webp",
                                "变形金刚",
                                "金属机械棱角分明，变形特效炸裂全场",
                                key = "mechax",
                                size = 1
                            ),
                            FunctionItem(
                                "https://images.example/imgs/14_blossom.webp",
                                "万物生花",
                                "繁花缀满每个角落，自然诗意浪漫绽放",
                                key = "blossom",
                                size = 1
                            ),
                            FunctionItem(
                                "https://images.example/imgs/15_oneclickflight.webp",
                                "就地起飞",
                                "冲破束缚即刻升空，速度激情一触即发",
                                key = "oneclickflight",
                                size = 1
                            ),
                            FunctionItem(
                                "https://images.example/imgs/16_napme.webp",
                                "躺平生活",
                                "卸下疲惫惬意放松，慢调时光随心享受",
                                key = "napme",
                                size = 1
                            ),
                            FunctionItem(
                                "https://images.example/imgs/05_artlive.webp",
                                "角色动起来",
                                "灵动起舞，开启趣味无穷的探索之旅",
                                key = "object_live",
                                size = 2
                            ),
                        )
                        // The trailing lambda is the has-more check; returning false marks this
                        // batch as the last page.
                        it.addData(data = data) {
                            false
                        }
                    }
                }
            }
        } else {
            (it as DefaultDecoration).let { decoration ->
                decoration.setDivider(fragment.margin)
                // Dividers are drawn at the start and end edges as well as between grid cells.
                decoration.startVisible = true
                decoration.endVisible = true
                decoration.orientation = DividerOrientation.GRID
            }
        }
    }

}
