/*
 * Shows each BluetoothDevice in the list as a row with its name and a connect button. Tapping the
 * button disables it and hands that device to the listener.
 */
package com.torredex.mass.view.adapter

import android.annotation.SuppressLint
import android.bluetooth.BluetoothDevice
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.torredex.mass.databinding.ItemSelectDeviceBinding

/**
 * One row per massager found, with its name and a connect button.
 */
class SelectDeviceAdapter(
    private val context: Context,
    private val data: List<BluetoothDevice>,
    private val listener: OnConnectClickListener
) : RecyclerView.Adapter<SelectDeviceAdapter.ViewHolder>() {

    interface OnConnectClickListener {
        fun connect(device: BluetoothDevice)
    }

    /**
     * The holder keeps its binding, so onBindViewHolder reaches the row's views without further
     * lookups.
     */
    class ViewHolder(val binding: ItemSelectDeviceBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(ItemSelectDeviceBinding.inflate(LayoutInflater.from(context), parent, false))

    /**
     * Reading BluetoothDevice.name needs the Bluetooth connect permission on newer Android, and
     * the suppression leaves that check to the caller.
     */
    @SuppressLint("MissingPermission")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.textView.text = data[position].name
        holder.binding.tvConnect.setOnClickListener {
            // Disabling the button first stops further taps on it from calling connect again.
            holder.binding.tvConnect.isEnabled = false
            // The position is read when the click happens, not captured at bind time, so it
            // follows the holder after the list moves it.
            listener.connect(data[holder.bindingAdapterPosition])
        }
    }

    override fun getItemCount(): Int = data.size
}
