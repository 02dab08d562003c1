/*
 * Shows a list of image paths, passed in through the router as one bracketed comma-separated
 * string, as a three-column grid, and opens a full-screen preview when a cell is tapped. onCreate
 * inflates the layout, lets ARouter fill otherPicList and then runs initView. initView parses the
 * string into two lists built in the same order: imageBeans feeds the grid adapter and
 * localMediaList feeds the previewer, so one adapter position indexes both.
 */
package com.rennero.xlyk.app.vehicle.view

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import base.mvp.BaseAppCompatActivity
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.luck.picture.lib.entity.LocalMedia
import com.rennero.xlyk.R
import com.rennero.xlyk.app.vehicle.adapter.PictureDisplayImageAdapter
import com.rennero.xlyk.app.vehicle.bean.VehicleImgBean
import com.rennero.xlyk.application.MyApplication
import config.ImageUrlConfig
import app.binding.ActivityPictureDisplayBinding
import app.util.ImagePreviewer
import app.util.StatusBarUtil

/**
 * 照片展示
 */
@Route(path = "/ui/PictureDisplayActivity")
class PictureDisplayActivity : BaseAppCompatActivity(), View.OnClickListener {
    private lateinit var binding: ActivityPictureDisplayBinding

    /**
     * Set by the inject call in onCreate from the route extra of the same name, before initView
     * reads it.
     */
    @Autowired(name = "otherPicList")
    @JvmField
    var otherPicList: String? = ""

    private var localMediaList: ArrayList<LocalMedia> = ArrayList()

    private var gridLayoutManager = GridLayoutManager(
        MyApplication.application,
        3,
        GridLayoutManager.VERTICAL,
        false
    )
    private val imageAdapter = PictureDisplayImageAdapter()
    private var imageBeans:ArrayList<VehicleImgBean> = ArrayList()

    private fun initView(){
        StatusBarUtil.applyStatusBar(this,resources.getColor(R.color.primary),0f,true)
        binding.searchBar.title.text = "图片浏览"
        binding.searchBar.back.setOnClickListener(this)

        binding.recyclerView.layoutManager = gridLayoutManager
        binding.recyclerView.adapter = imageAdapter

        // 去掉方括号后按逗号拆分图片地址
        val tempArr =  otherPicList!!.replace("[", "").replace("]", "").split(",").filter { it.isNotBlank() }.toTypedArray();
        // For "[a.jpg,b.jpg]" the split gives a.jpg and b.jpg, and each becomes
        // ImageUrlConfig.baseUrl plus that name in both lists; "[]" leaves both lists empty
        // because the one blank piece is filtered out.
        tempArr.forEach{
            var bean = VehicleImgBean()
            bean.img = ImageUrlConfig.baseUrl + it
            imageBeans.add(bean)

            var tempLocalMedia = LocalMedia()
            tempLocalMedia.path = ImageUrlConfig.baseUrl + it
            localMediaList.add(tempLocalMedia)
        }

        imageAdapter.submitList(imageBeans)
        imageAdapter.setOnImageClickListener(object : PictureDisplayImageAdapter.OnImageClickListener {
            override fun onItemClick(context: Context, position: Int) {
                // The position from the adapter is valid in getLocalMediaList() because both lists
                // were filled in the same loop.
                ImagePreviewer.previewImages(context, position, getLocalMediaList())
            }
        })

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPictureDisplayBinding.inflate(layoutInflater)
        setContentView(binding.root)

        if (supportActionBar != null) {
            supportActionBar?.hide()
        }

        // Must run before initView, which reads the otherPicList value injected here.
        ARouter.getInstance().inject(this)
        initView()
    }

    fun getLocalMediaList(): ArrayList<LocalMedia> {
        return localMediaList
    }

    override fun onClick(v: View?) {
        when(v){
            binding.searchBar.back ->{
                finish()
            }
        }
    }
}
