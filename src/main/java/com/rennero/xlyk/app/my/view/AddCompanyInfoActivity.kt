/*
 * Collects four text inputs and an agreement flag and sends them to the presenter to add company
 * information. Each input has a companion row that is visible only while that input holds text,
 * and tapping the row clears the input. Tapping statusText passes the four current strings and
 * isAgreed to addCompany, and the answer comes back through onAddCompanyResult, which shows the
 * remarks and closes the screen only on "200". The row-to-input pairing does not follow the
 * numbering: rowTwo serves secondInput, rowThree serves firstInput.
 */
package com.rennero.xlyk.app.my.view

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import app.binding.ActivityAddCompanyInfoBinding
import app.presenter.AddCompanyPresenter
import app.util.StatusBarUtil
import com.alibaba.android.arouter.facade.annotation.Route
import com.dhxx.dh.base.mvp.BaseMVPAppCompatActivity
import toast.ToastUtils
import contract.AddCompanyView

@Route(path = "/ui/addCompanyInfoActivity")
class AddCompanyInfoActivity : BaseMVPAppCompatActivity<AddCompanyPresenter>(), AddCompanyView,
    View.OnClickListener {

    private lateinit var binding: ActivityAddCompanyInfoBinding

    /**
     * Changed only by taps on rowOne, which also mirrors it into checkBox; it is passed unchanged
     * to addCompany, so the presenter decides what an unset flag means.
     */
    private var isAgreed = false


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAddCompanyInfoBinding.inflate(layoutInflater)
        StatusBarUtil.setStatusBarDarkMode(this)
        setContentView(binding.root)
        supportActionBar?.hide()
        initViews()
    }

    override fun onAddCompanyResult(requestStatus: String, remarks: String?) {
        // Status codes arrive as strings; a value other than "200", "400" or "500" is ignored
        // without any feedback. Only "200" finishes the activity, so after "400" or "500" the form
        // stays filled for correction.
        when (requestStatus) {
            "200" -> {
                ToastUtils.show(remarks)
                ToastUtils.show(remarks)
                finish()
            }

            "400" -> {
                ToastUtils.show(remarks)
            }

            "500" -> {
                ToastUtils.show(remarks)
            }
        }
    }

    override fun createPresenter(): AddCompanyPresenter {
        return AddCompanyPresenter(this)
    }

    /**
     * Registers this activity for every clickable row and attaches one watcher per input, each
     * driving the visibility of one clear row.
     */
    fun initViews() {
        binding.titleBar.titleText.text = "添加公司信息"
        binding.titleBar.backButton.setOnClickListener(this)
        binding.rowTwo.setOnClickListener(this)
        binding.rowThree.setOnClickListener(this)
        binding.rowFour.setOnClickListener(this)
        binding.rowFive.setOnClickListener(this)
        binding.statusText.setOnClickListener(this)
        binding.rowOne.setOnClickListener(this)
        binding.secondInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                val isEmpty = TextUtils.isEmpty(s.toString())
                // The row is GONE while its input is empty, for example right after a tap on the
                // row cleared it, so the clear control shows only when there is text to clear.
                if (isEmpty) {
                    binding.rowTwo.visibility = View.GONE
                } else {
                    binding.rowTwo.visibility = View.VISIBLE
                }
            }
        })
        binding.firstInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                val isEmpty = TextUtils.isEmpty(s.toString())
                if (isEmpty) {
                    // rowThree belongs to firstInput, not thirdInput; onClick clears using the
                    // same pairing.
                    binding.rowThree.visibility = View.GONE
                } else {
                    binding.rowThree.visibility = View.VISIBLE
                }
            }
        })
        binding.thirdInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                val isEmpty = TextUtils.isEmpty(s.toString())
                if (isEmpty) {
                    binding.rowFour.visibility = View.GONE
                } else {
                    binding.rowFour.visibility = View.VISIBLE
                }
            }
        })
        binding.fourthInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                val isEmpty = TextUtils.isEmpty(s.toString())

                if (isEmpty) {
                    binding.rowFive.visibility = View.GONE
                } else {
                    binding.rowFive.visibility = View.VISIBLE
                }
            }
        })
    }

    override fun onClick(view: View?) {
        if (view == binding.titleBar.backButton) {
            finish()
        } else if (view == binding.rowTwo) {
            binding.secondInput.text.clear()
        } else if (view == binding.rowThree) {
            binding.firstInput.text.clear()
        } else if (view == binding.rowFour) {
            binding.thirdInput.text.clear()
        } else if (view == binding.rowFive) {
            binding.fourthInput.text.clear()
        } else if (view == binding.statusText) {
            // Inputs are read at tap time and passed in the order second, first, third, fourth; if
            // getPresenter() returns null the safe call makes the tap do nothing.
            getPresenter()?.addCompany(
                this,
                binding.secondInput.text.toString(),
                binding.firstInput.text.toString(),
                binding.thirdInput.text.toString(),
                binding.fourthInput.text.toString(),
                isAgreed
            )
        } else if (view == binding.rowOne) {
            // Sets checkBox and isAgreed together so the two stay in step on every rowOne tap.
            if (isAgreed) {
                binding.checkBox.isChecked = false
                isAgreed = false
            } else {
                binding.checkBox.isChecked = true
                isAgreed = true
            }
        }
    }

}
