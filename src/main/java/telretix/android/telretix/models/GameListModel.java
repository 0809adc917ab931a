/*
 * Parcelable group of GameListData items under a name and a key. writeToParcel writes the name,
 * the key, the item count, then each item with writeSerializable. The Parcel constructor reads
 * them back in the same order, using the count to know how many items follow.
 */
package telretix.android.telretix.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class GameListModel implements Parcelable {
    private String name;
    private String key;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    /**
     * Starts as an empty list, so a model made by the no-argument constructor still has a list for
     * writeToParcel to size and loop over.
     */
    private ArrayList<GameListData> gameDetailList = new ArrayList<>();

    public ArrayList<GameListData> getGameDetailList() {
        return gameDetailList;
    }

    public void setGameDetailList(ArrayList<GameListData> draftDetailModelList) {
        this.gameDetailList = draftDetailModelList;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public GameListModel(String name, String key, ArrayList<GameListData> draftDetailModelList) {
        this.name = name;
        this.key = key;
        this.gameDetailList = draftDetailModelList;
    }
    public GameListModel(){

    }

        @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(key);
        // The count goes first so the reader knows how many items follow; three items are written
        // as the int 3 and then three serialized objects.
        dest.writeInt(gameDetailList.size());
        for (GameListData gameListData : gameDetailList) {
            dest.writeSerializable(gameListData);
        }
    }

    /**
     * Reads name, key, count and items in the exact order writeToParcel wrote them; reordering
     * either side breaks unparcelling.
     */
    public GameListModel(Parcel parcel){
        this.name = parcel.readString();
        this.key = parcel.readString();
        int count = parcel.readInt();
        List<GameListData> gameListDataList = new ArrayList<GameListData>(count);
        for (int i = 0; i < count; i++) {
            gameListDataList.add((GameListData) parcel.readSerializable());
        }
        // The cast holds because the list was created as an ArrayList just above.
        this.gameDetailList = (ArrayList<GameListData>) gameListDataList;
    }

    /**
     * The framework locates this public static field by the name CREATOR to rebuild instances;
     * newArray only allocates an empty array.
     */
    public static final Parcelable.Creator CREATOR = new Parcelable.Creator() {
        public GameListModel createFromParcel(Parcel in) {
            return new GameListModel(in);
        }

        public GameListModel[] newArray(int size) {
            return new GameListModel[size];
        }
    };
}
