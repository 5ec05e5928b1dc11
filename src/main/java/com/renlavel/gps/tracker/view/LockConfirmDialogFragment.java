/*
 * A confirmation dialog that locks or unlocks a vehicle's tracking device. newInstance packs the
 * device type, current lock flag, vehicle id and SIM number into arguments, and onCreateDialog
 * reads them back. It shows either unlock or lock wording. On confirm, devices whose DeviceTypes
 * entry locks through the API get a LockData handed to the listener. Other devices have the new
 * state recorded in DeviceLockManager and a device-specific command SMS opened for the SIM number.
 */
package com.renlavel.gps.tracker.view;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;

import com.altratrack.gps.R;
import com.renlavel.gps.tracker.utils.DeviceLockManager;
import com.renlavel.gps.tracker.enums.DeviceTypes;
import com.renlavel.gps.tracker.model.LockData;

public class LockConfirmDialogFragment extends DialogFragment {

    private OnLockConfirmListener listener;
    private String vehicleId;
    private String deviceType;
    private String simNo;
    private boolean isLock;

    /**
     * type is a UI value that DeviceTypes.getByUiValue resolves; isLock is true when the device is
     * already locked.
     */
    public static LockConfirmDialogFragment newInstance(String type, boolean isLock, String vehicleId, String simNo) {
        LockConfirmDialogFragment fragment = new LockConfirmDialogFragment();
        Bundle args = new Bundle();
        args.putString("type", type);
        args.putBoolean("isLock", isLock);
        args.putString("vehicleId", vehicleId);
        args.putString("simNo", simNo);
        fragment.setArguments(args);
        return fragment;
    }

    public void setListener(OnLockConfirmListener listener) {
        this.listener = listener;
    }

    /**
     * ACTION_SENDTO with an smsto: URI opens a messaging app with the body prefilled; the user
     * still sends it from there.
     */
    void sendSms(String phoneNo, String msg) {
        Intent smsIntent = new Intent(Intent.ACTION_SENDTO);
        smsIntent.setType("text/plain");
        smsIntent.setData(Uri.parse("smsto:" + phoneNo));
        smsIntent.putExtra("sms_body", msg);
        startActivity(smsIntent);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Read when the dialog is built, so the button handlers below see these values.
        deviceType = getArguments().getString("type");
        vehicleId = getArguments().getString("vehicleId");
        simNo = getArguments().getString("simNo");
        isLock = getArguments().getBoolean("isLock");

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

        DeviceTypes type = DeviceTypes.getByUiValue(deviceType);
        // For devices not handled by the API, the locally stored flag replaces the isLock
        // argument.
        if (!DeviceTypes.lockFromApi(type)) {
            isLock = DeviceLockManager.isLocked(vehicleId);
        }

        // A locked device is offered unlocking; otherwise the else branch offers locking.
        if (isLock) {
            builder.setTitle(getResources().getString(R.string.unlock_device_title));
            builder.setMessage(getResources().getString(R.string.unlock_device_message));
            // Only the two buttons close the dialog.
            builder.setCancelable(false);

            builder.setNegativeButton(getResources().getString(R.string.block_device_cancel), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.cancel();
                }
            });

            builder.setPositiveButton(getResources().getString(R.string.unlock_device_lock), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // Both confirm handlers build the same LockData for API devices, holding only
                    // the vehicle id and the medium.
                    if (DeviceTypes.lockFromApi(type)) {
                        LockData data = new LockData();
                        data.setOuid(vehicleId);
                        data.setMedium("Android");
                        // With no listener set, confirming does nothing for API devices.
                        if (listener != null) {
                            listener.onLockRequested(data);
                        }
                    } else {
                        // The stored state changes when the SMS app opens, before any message is
                        // actually sent or received by the device.
                        DeviceLockManager.setLocked(vehicleId, Boolean.FALSE);
                        String msg = DeviceTypes.getUnBlockSms(deviceType);
                        sendSms(simNo, msg);
                    }
                }
            });
        } else {
            builder.setTitle(getResources().getString(R.string.block_device_title));
            builder.setMessage(getResources().getString(R.string.block_device_message));
            builder.setCancelable(false);

            builder.setNegativeButton(getResources().getString(R.string.block_device_cancel), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.cancel();
                }
            });

            builder.setPositiveButton(getResources().getString(R.string.block_device_lock), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    if (DeviceTypes.lockFromApi(type)) {
                        LockData data = new LockData();
                        data.setOuid(vehicleId);
                        data.setMedium("Android");
                        if (listener != null) {
                            listener.onLockRequested(data);
                        }
                    } else {
                        // Mirrors the unlock branch, recording the device as locked and using the
                        // block command text.
                        DeviceLockManager.setLocked(vehicleId, Boolean.TRUE);
                        String msg = DeviceTypes.getBlockSms(deviceType);
                        sendSms(simNo, msg);
                    }
                }
            });
        }
        return builder.create();
    }

    public interface OnLockConfirmListener {

        void onLockRequested(LockData lockData);
    }
}
