/*
 * Reads and writes UserInfo as two optional elements: a nullable TokenBean and a String. Decoding
 * follows the same index-based pattern as the other serializers here. Present values go into
 * locals and a two-bit mask records which ones arrived; both the mask and the values then go to a
 * UserInfo constructor. Writing is delegated to a static helper on UserInfo.
 */
package app.user.serializer

import com.teldatra.main.api.bean.TokenBean
import com.teldatra.main.user.model.UserInfo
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
object UserInfoSerializer : GeneratedSerializer<UserInfo> {

    /**
     * There are two elements, both optional. Index 0 is tokenBean and index 1 is phone, matching
     * childSerializers and the mask bits.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.teldatra.main.user.model.UserInfo", UserInfoSerializer, 2).apply {
        addElement("tokenBean", true)
        addElement("phone", true)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>>{
        return emptyArray();
    }

    override fun childSerializers(): Array<KSerializer<*>>{
        return arrayOf(TokenBean.serializer().nullable, String.serializer());
    }

    override fun deserialize(decoder: Decoder): UserInfo{
        val desc = descriptor;
        val composite: CompositeDecoder = decoder.beginStructure(desc);
        // The mask ends as 0b10 when only phone arrives, which leaves tokenBean both null and
        // marked absent.
        var seen1 = 0b0;
        
        var set0: TokenBean? = null;
        
        var set1: String? = null;
        
        if(composite.decodeSequentially()){
            set0 = composite.decodeNullableSerializableElement(desc, 0, TokenBean.serializer(), null);
            seen1 = seen1 or 0b1;
            set1 = composite.decodeStringElement(desc, 1);
            seen1 = seen1 or 0b10;
        }else{
            var input: Int;
            // A value of -1 ends the loop, and any index other than 0 or 1 throws
            // UnknownFieldException.
            while(composite.decodeElementIndex(desc).also{input = it} != -1){
                when(input){
                    0 -> {
                        // A repeated tokenBean key gets the earlier TokenBean as its previous
                        // value. Sequential mode above passes null because each element arrives
                        // once.
                        set0 = composite.decodeNullableSerializableElement(desc, 0, TokenBean.serializer(), set0);
                        seen1 = seen1 or 0b1;
                    }
                    1 -> {
                        set1 = composite.decodeStringElement(desc, 1);
                        seen1 = seen1 or 0b10;
                    }
                    else -> throw UnknownFieldException(input);
                }
            }
        }
        composite.endStructure(desc);
        
        // seen1 tells the constructor which properties were present
        return UserInfo(seen1, set0, set1, null);
    }

    override fun serialize(encoder: Encoder, value: UserInfo) {
        val desc = descriptor;
        val composite = encoder.beginStructure(desc);
        // Element writing is delegated to this UserInfo helper. This method only brackets it with
        // beginStructure and endStructure.
        UserInfo.`write$Self$mod_main_release`(value, composite, desc);
        composite.endStructure(desc);
    }
}
