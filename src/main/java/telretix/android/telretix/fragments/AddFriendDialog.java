/*
 * A dialog where the user types an email address or phone number to invite a friend. Submitting
 * checks the text against Android's email pattern and then its phone pattern. It builds a JSON
 * body from the stored user ID and sends it through ServerRequest with request id 1. The reply
 * comes back through onSuccess(JSONObject, int), which hides the progress dialog and hands id 1 to
 * parseResponse, which closes the dialog and toasts the server message. The contacts button opens
 * InviteFriendFromContactsDialog with this dialog's contact list, after a READ_CONTACTS check on
 * API 23 and up, and the picked value is written into the input field through onContactSelected.
 */
package telretix.android.telretix.fragments;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.ContentResolver;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.text.TextUtils;
import android.util.Log;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;

import com.ralsara.telretix.R;

import telretix.android.telretix.activity.InviteFriendFromContactsDialog;
import telretix.android.telretix.callbacks.ServerResponseListener;
import telretix.android.telretix.models.ContactListModel;
import telretix.android.telretix.models.MyContactModel;
import telretix.android.telretix.network.ServerRequest;
import telretix.android.telretix.utilities.GlobalMethods;
import telretix.android.telretix.utilities.SharedPreference;
import telretix.android.telretix.utilities.Utility;

import java.util.ArrayList;
import java.util.HashSet;

import org.json.JSONException;
import org.json.JSONObject;

public class AddFriendDialog extends DialogFragment implements View.OnClickListener, ServerResponseListener,
		InviteFriendFromContactsDialog.ContactSelectedCallBack {
	private ImageView ivClose;
	private TextView tvSubmit, tvContacts;
	private EditText evEmailId;
	/**
	 * The one-argument constructor sets this, and onAttach sets it again; submitClicked reads
	 * string resources through it.
	 */
	private Context context;
	/**
	 * Request code that onRequestPermissionsResult checks to recognise the answer to the contacts
	 * permission request.
	 */
	private final int MY_PERMISSIONS_REQUEST_CONTACTS = 1;
	private ArrayList<ContactListModel> contactListModelList = new ArrayList<>();
	/**
	 * Contacts that have an email, at most one entry per contact ID. getContactInfo2 fills it, and
	 * it is passed to the contacts picker.
	 */
	private ArrayList<MyContactModel> myContactModelList = new ArrayList<>();
	/**
	 * Raw set of the contact IDs already added to myContactModelList. It lets getContactInfo2 skip
	 * extra rows for a contact that has several emails.
	 */
	private HashSet hashSet = new HashSet<>();

	public AddFriendDialog() {
	}

	/**
	 * FriendsFragment uses this constructor. The no-argument one stays so the framework can
	 * recreate the fragment, and in that case onAttach supplies the context.
	 */
	public AddFriendDialog(Context context) {
		this.context = context;
	}

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		this.context = context;
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Inflate the layout for this fragment
		View view = inflater.inflate(R.layout.dialog_add_friend, container, false);
		evEmailId = view.findViewById(R.id.ev_email_id);
		tvSubmit = view.findViewById(R.id.tv_submit);
		tvContacts = view.findViewById(R.id.tv_contacts);
		ivClose = view.findViewById(R.id.iv_close);

		//setListener
		tvSubmit.setOnClickListener(this);
		tvContacts.setOnClickListener(this);
		ivClose.setOnClickListener(this);

		//Show dialog for transparent background
		getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
		return view;
	}

	@SuppressLint("Recycle")
	void getContactInfo2() {
		int contactID;
		ContentResolver cr = getActivity().getContentResolver();

		// Reading Email Details
		String where1 = ContactsContract.CommonDataKinds.Email.DATA + " NOT LIKE ''";
		String user_name = ContactsContract.CommonDataKinds.Email.DISPLAY_NAME;
		String email_id = ContactsContract.CommonDataKinds.Email.DATA;
		String[] projection1 = {ContactsContract.CommonDataKinds.Email.CONTACT_ID, user_name, email_id};
		String sortOrder1 = "CASE WHEN "
				+ user_name + " NOT LIKE '%@%' THEN 1 ELSE 2 END, "
				+ user_name + ", "
				+ email_id
				+ " COLLATE NOCASE";

		Cursor c = cr.query(ContactsContract.CommonDataKinds.Email.CONTENT_URI,
				projection1,
				where1,
				null,
				sortOrder1);

		if (c.getCount() > 0) {
			while (c.moveToNext()) {
				String name = c.getString(c.getColumnIndex(ContactsContract.CommonDataKinds.Email.DISPLAY_NAME));
				contactID = c.getInt(c.getColumnIndex(ContactsContract.CommonDataKinds.Email.CONTACT_ID));
				MyContactModel model = new MyContactModel();
				model.setName(name);
				model.setContact_ID(contactID);
				if (!hashSet.contains(contactID)) {
					myContactModelList.add(model);
				}
				hashSet.add(contactID);
			}

			for (MyContactModel model : myContactModelList) {
				Log.e("myContactModelList", model.getName());

			}
		}
		c.close();

	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.tv_submit:
				submitClicked();
				break;
			case R.id.tv_contacts:
				// Runtime permissions exist from API 23 (M). On older versions READ_CONTACTS is
				// granted at install, so the picker opens directly.
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
					askForPermission();
				} else {
					contactsClicked();
				}
				break;
			case R.id.iv_close:
				closeClicked();
				break;
		}
	}

	private void askForPermission() {
		//Check whether permission is already granted
		if (ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.READ_CONTACTS) == PackageManager
				.PERMISSION_GRANTED) {
			contactsClicked();
		} else {
			//Ask the permission
			requestPermissions(new String[]{Manifest.permission.READ_CONTACTS},
					MY_PERMISSIONS_REQUEST_CONTACTS);
		}
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions,
	                                       int[] grantResults) {
		if (requestCode == MY_PERMISSIONS_REQUEST_CONTACTS) {
			// If request is cancelled, the result arrays are empty.
			if (grantResults.length > 0
					&& grantResults[0] == PackageManager.PERMISSION_GRANTED) {

				// Checks the permission again before opening the picker. Both refusal paths show
				// the same toast and open nothing.
				if (ContextCompat.checkSelfPermission(getActivity(),
						Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED) {
					contactsClicked();
				} else {
					Toast.makeText(getActivity(), "Please provide the contact permission to proceed",
							Toast.LENGTH_SHORT).show();
				}

			} else {
				Toast.makeText(getActivity(), "Please provide the contact permission to proceed",
						Toast.LENGTH_SHORT).show();
			}
		}
	}

	private void contactsClicked() {
		// This dialog is passed as the callback, so the chosen contact comes back through
		// onContactSelected. FEATURE_NO_TITLE is requested before show().
		InviteFriendFromContactsDialog dialog =
				new InviteFriendFromContactsDialog(getActivity(), myContactModelList, this);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.show();
	}

	private void closeClicked() {
		//To hide the softKeyBoard
		hideKeyBoard();
		dismiss();
	}

	private void submitClicked() {
		String inputString = evEmailId.getText().toString().trim();

		if (TextUtils.isEmpty(inputString)) {
			Utility.getInstance().showCustomToast(getActivity(), context.getString(R.string.invite_friend_invalid));
		} else {
			if (Patterns.EMAIL_ADDRESS.matcher(inputString).matches()) {
				//To hide the softKeyBoard
				hideKeyBoard();
				hitServerForInviteFriend(inputString, null);
			} else if (Patterns.PHONE.matcher(inputString).matches()) {
				//To hide the softKeyBoard
				hideKeyBoard();
				hitServerForInviteFriend(null, inputString);
			} else {
				Utility.getInstance().showCustomToast(getActivity(), context.getString(R.string.invite_friend_invalid));
			}
		}

	}

	private void hitServerForInviteFriend(String email, String phone) {
		//Check for internet connection
		if (Utility.getInstance().isNetworkConnected(getActivity())) {
			//Show progress dialog
			Utility.getInstance().showProgressDialog(getActivity());
			//Get JSON body
			String inviteFriendJson =
					GlobalMethods.getInviteFriendJson(new SharedPreference(getActivity()).getUserID(), email, phone);
			//Invoke server request class
			new ServerRequest(getActivity(),
					"https://www.gameservice.example/Webservice/GameService.svc/InviteFriend", inviteFriendJson, 1,
					this).executeToServer();
		} else {
			//show toast
			Utility.getInstance().showCustomToast(getActivity(),
					"You have lost connection with server. Please check your internet connection.");
		}
	}

	/**
	 * Left empty; replies to this dialog's request are handled in the two-argument overload.
	 */
	@Override
	public void onSuccess(JSONObject result) {

	}

	@Override
	public void onSuccess(JSONObject jsonObject, int id) {
		//Hide progress dialog
		Utility.getInstance().hideProgressDialog();
		// Only id 1 is acted on. Any other id just hides the progress dialog.
		if (!TextUtils.isEmpty(jsonObject.toString())) {
			switch (id) {
				case 1:
					parseResponse(jsonObject.toString());
					break;
			}
		}
	}

	@Override
	public void onError(String result) {
		Utility.getInstance().hideProgressDialog();
	}

	protected void registerFragment(FriendsFragment friendsFragment) {
	}

	/**
	 * Message is optional and becomes empty if it is absent. A missing IsSuccess makes getBoolean
	 * throw, and then the dialog stays open with no toast. Otherwise the dialog closes and the
	 * message shows, whether IsSuccess is true or false.
	 */
	private void parseResponse(String jsonString) {
		try {
			JSONObject jsonObject = new JSONObject(jsonString);
			//Message
			String msg = jsonObject.optString("Message");
			boolean isSuccess = jsonObject.getBoolean("IsSuccess");
			dismiss();
			Utility.getInstance().showCustomToast(getActivity(), msg);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Changes the soft input mode of the host activity's window, not of the dialog's own window.
	 */
	private void hideKeyBoard() {
		getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
	}

	@Override
	public void onContactSelected(String contact) {
		if (!TextUtils.isEmpty(contact)) {
			evEmailId.setText(contact);
		}
	}
}
