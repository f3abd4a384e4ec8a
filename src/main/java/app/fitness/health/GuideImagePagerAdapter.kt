/*
 * Pages through guide entries in a ViewPager, inflating one page per GoogleFileGuideModel that
 * shows its image (loaded by Glide), its title and its message. Each page is added to the
 * container when it is created and removed when it is destroyed, and the inflated view itself
 * serves as the page key.
 */
package app.fitness.health

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ScrollView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.viewpager.widget.PagerAdapter
import com.bumptech.glide.Glide
import com.fentera.fitness.models.other.GoogleFileGuideModel
import com.fentera.skandikafitness.R

class GuideImagePagerAdapter(
        private val context: Context,
        private val images: ArrayList<GoogleFileGuideModel>
) : PagerAdapter() {
    private val layoutInflater: LayoutInflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        // The key returned by instantiateItem is the inflated root, so this cast needs that root
        // to be a ScrollView or it throws.
        return view == `object` as ScrollView
    }

    override fun getCount(): Int {
        return images.size
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // attachToRoot is false because the page is added to the container explicitly below.
        val itemView = layoutInflater.inflate(R.layout.viewpager_images_layout, container, false)
        val imageView = itemView.findViewById<AppCompatImageView>(R.id.ivGFGuide1)
        val title = itemView.findViewById<AppCompatTextView>(R.id.tvGFTitle1)
        val desc = itemView.findViewById<AppCompatTextView>(R.id.tvGFDesc1)
        val itemData = images[position]

        Glide.with(context).load(itemData.image).into(imageView)
        title.text = itemData.title
        desc.text = itemData.msg

        container.addView(itemView)
        return itemView
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as ScrollView)
    }
}
