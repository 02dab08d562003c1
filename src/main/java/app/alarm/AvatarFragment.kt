/*
 * Inflates a layout whose list container acts as a single button. Clicks on it open the avatar
 * update screen through RouterManager.
 */
package app.alarm

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.binding.FragmentAllCoursesLayoutBinding
import router.RouterManager

class AvatarFragment : Fragment(), View.OnClickListener {
    private lateinit var binding: FragmentAllCoursesLayoutBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentAllCoursesLayoutBinding.inflate(layoutInflater, container, false)
        setListeners()

        return binding.root
    }

    private fun setListeners() {
        binding.listContainer.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        // The identity check matters because this listener is attached to the container only, and
        // any other view passed in does nothing.
        if (v == binding.listContainer) {
            RouterManager.getInstance().build("/ui/updateAvatarActivity").navigation()
        }
    }
}
