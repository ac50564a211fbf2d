/*
 * Reads and writes UserInfoModel through kotlinx.serialization with nine optional elements, the
 * last being a nullable Level handled by LevelSerializer. Decoding gathers the values that arrive
 * into typed locals and records each one as a bit in a presence mask. It then hands the mask and
 * the locals to a UserInfoModel constructor. Encoding is left to a static helper on UserInfoModel,
 * called between beginStructure and endStructure. The index order (id, nickname, point,
 * experience, groupName, avatar, mobile, status, level) ties together the descriptor,
 * childSerializers, the local slots and the mask bits.
 */
package app.user.serializer

import com.teldatra.main.user.model.UserInfoModel
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object UserInfoModelSerializer : GeneratedSerializer<UserInfoModel> {

    /**
     * The count 9 must match the addElement calls below. The true flag makes each element
     * optional, so absent keys do not fail decoding.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.teldatra.main.user.model.UserInfoModel", UserInfoModelSerializer, 9).apply {
        addElement("id", true)
        addElement("nickname", true)
        addElement("point", true)
        addElement("experience", true)
        addElement("groupName", true)
        addElement("avatar", true)
        addElement("mobile", true)
        addElement("status", true)
        addElement("level", true)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>>{
        return emptyArray();
    }

    override fun childSerializers(): Array<KSerializer<*>>{
        // There is one serializer per element index. Slot 8 wraps LevelSerializer in nullable, so
        // an explicit null decodes to a null Level.
        return arrayOf(Long.serializer(), String.serializer(), Int.serializer(), Int.serializer(), String.serializer(), String.serializer(), String.serializer(), Int.serializer(), LevelSerializer.nullable);
    }

    override fun deserialize(decoder: Decoder): UserInfoModel{
        val desc = descriptor;
        val composite: CompositeDecoder = decoder.beginStructure(desc);
        // Nine elements need bits 0 to 8, so a payload with every key present ends at 0b111111111,
        // which is 511.
        var seen1 = 0b0;
        
        var set0: Long = 0L;
        
        var set1: String? = null;
        
        var set2: Int = 0;
        
        var set3: Int = 0;
        
        var set4: String? = null;
        
        var set5: String? = null;
        
        var set6: String? = null;
        
        var set7: Int = 0;
        
        // This stays null both when the key is absent and when it decodes as null. Only bit 8
        // tells the two cases apart.
        var set8: Level? = null;
        
        if(composite.decodeSequentially()){
            set0 = composite.decodeLongElement(desc, 0);
            seen1 = seen1 or 0b1;
            set1 = composite.decodeStringElement(desc, 1);
            seen1 = seen1 or 0b10;
            set2 = composite.decodeIntElement(desc, 2);
            seen1 = seen1 or 0b100;
            set3 = composite.decodeIntElement(desc, 3);
            seen1 = seen1 or 0b1000;
            set4 = composite.decodeStringElement(desc, 4);
            seen1 = seen1 or 0b10000;
            set5 = composite.decodeStringElement(desc, 5);
            seen1 = seen1 or 0b100000;
            set6 = composite.decodeStringElement(desc, 6);
            seen1 = seen1 or 0b1000000;
            set7 = composite.decodeIntElement(desc, 7);
            seen1 = seen1 or 0b10000000;
            // Sequential mode sees each element once, so there is no earlier Level to pass as the
            // previous value.
            set8 = composite.decodeNullableSerializableElement(desc, 8, LevelSerializer, null);
            seen1 = seen1 or 0b100000000;
        }else{
            var input: Int;
            // Keys may arrive in any order. A value of -1 ends the loop, and an index above 8
            // throws UnknownFieldException.
            while(composite.decodeElementIndex(desc).also{input = it} != -1){
                when(input){
                    0 -> {
                        set0 = composite.decodeLongElement(desc, 0);
                        seen1 = seen1 or 0b1;
                    }
                    1 -> {
                        set1 = composite.decodeStringElement(desc, 1);
                        seen1 = seen1 or 0b10;
                    }
                    2 -> {
                        set2 = composite.decodeIntElement(desc, 2);
                        seen1 = seen1 or 0b100;
                    }
                    3 -> {
                        set3 = composite.decodeIntElement(desc, 3);
                        seen1 = seen1 or 0b1000;
                    }
                    4 -> {
                        set4 = composite.decodeStringElement(desc, 4);
                        seen1 = seen1 or 0b10000;
                    }
                    5 -> {
                        set5 = composite.decodeStringElement(desc, 5);
                        seen1 = seen1 or 0b100000;
                    }
                    6 -> {
                        set6 = composite.decodeStringElement(desc, 6);
                        seen1 = seen1 or 0b1000000;
                    }
                    7 -> {
                        set7 = composite.decodeIntElement(desc, 7);
                        seen1 = seen1 or 0b10000000;
                    }
                    8 -> {
                        // Any Level already decoded for index 8 is passed as the previous value,
                        // in case the key appears more than once.
                        set8 = composite.decodeNullableSerializableElement(desc, 8, LevelSerializer, set8);
                        seen1 = seen1 or 0b100000000;
                    }
                    else -> throw UnknownFieldException(input);
                }
            }
        }
        composite.endStructure(desc);
        
        // seen1 tells the constructor which properties were present
        return UserInfoModel(seen1,set0,set1,set2,set3,set4,set5,set6,set7,set8,null);
    }

    override fun serialize(encoder: Encoder, value: UserInfoModel) {
        val desc = descriptor;
        val composite = encoder.beginStructure(desc);
        // Element-by-element writing happens in this UserInfoModel helper using the same
        // descriptor. This method only opens and closes the structure around it.
        UserInfoModel.`write$Self$mod_main_release`(value, composite, desc);
        composite.endStructure(desc);
    }
}
