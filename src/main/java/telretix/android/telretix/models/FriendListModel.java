package telretix.android.telretix.models;

/**
 * One friend (or pending friend request) from the friend-list responses: FriendID, UserImage,
 * UserName, ChatUID and FullName. ChatUID may be empty or the text "null" when the friend has no
 * chat account yet.
 */
public class FriendListModel {
    private String Id;
    private String Image;
    private String Name;
    private String ChatUid;
    private String FullName;

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        this.Id = id;
    }

    public String getImage() {
        return Image;
    }

    public void setImage(String image) {
        this.Image = image;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        this.Name = name;
    }

    public String getChatUid() {
        return ChatUid;
    }

    public void setChatUid(String chatUid) {
        this.ChatUid = chatUid;
    }

    public String getFullName() {
        return FullName;
    }

    public void setFullName(String fullName) {
        this.FullName = fullName;
    }
}
