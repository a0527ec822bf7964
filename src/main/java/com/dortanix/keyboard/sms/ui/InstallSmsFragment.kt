/*
 * Inflates the fragment_install_sms layout without attaching it to the container, because the
 * fragment manager attaches it. Once the view exists, it registers a click listener on
 * button_second.
 */
package com.dortanix.keyboard.sms.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button

import androidx.fragment.app.Fragment

import com.dortanix.keyboard.sms.R

class InstallSmsFragment : Fragment() {

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_install_sms, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The lookup runs here because the view returned by onCreateView only exists from this
        // callback on.
        view.findViewById<Button>(R.id.button_second).setOnClickListener {
        }
    }

}
