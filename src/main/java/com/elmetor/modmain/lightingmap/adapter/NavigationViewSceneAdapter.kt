/*
 * Adapter that inflates one RecyclerItemNavSceneBinding row for each string in dataList, so the
 * row count always follows dataList.size. A nullable Int callback can be stored through
 * setOnItemClickListener.
 */
package com.elmetor.modmain.lightingmap.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.elmetor.modmain.R
import com.elmetor.modmain.databinding.RecyclerItemNavSceneBinding

class NavigationViewSceneAdapter() : RecyclerView.Adapter<NavigationViewSceneAdapter.NavigationViewSceneViewHolder>() {

    /**
     * Looks up ll_container and tv_scene_name once, when the holder is built, so each recycled row
     * reuses the same view references.
     */
    class NavigationViewSceneViewHolder (itemView : View): RecyclerView.ViewHolder(itemView){

        private val llContainer: LinearLayout = itemView.findViewById(R.id.ll_container)
        private val tvSceneName: TextView = itemView.findViewById(R.id.tv_scene_name)
    }

    /**
     * This list is public and mutable, and editing it changes getItemCount. The adapter does not
     * notify the RecyclerView of changes here, so callers must trigger the refresh themselves.
     */
    var dataList: ArrayList<String> = arrayListOf()
    private  var onItemKeyClickListener: ((Int) -> Unit)? = null


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NavigationViewSceneViewHolder {
        val binding = RecyclerItemNavSceneBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )

        return NavigationViewSceneViewHolder(binding.root)
    }

    override fun getItemCount(): Int = dataList.size

    override fun onBindViewHolder(holder: NavigationViewSceneViewHolder, position: Int) {
        val item = dataList[position]
    }


    fun setOnItemClickListener(listener: ((Int) -> Unit)?) {
        onItemKeyClickListener = listener
    }
}
