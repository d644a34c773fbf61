package com.github.torsavia.ui.activities

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.github.torsavia.databinding.FragmentPlayerBinding
import com.joker.torsavia.R

/** The launcher: shows the player screen. The database is built by TorsaviaApp before it starts. */
class MainActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(FragmentPlayerBinding.bind(layoutInflater.inflate(R.layout.fragment_player, null)).root)
    }
}
