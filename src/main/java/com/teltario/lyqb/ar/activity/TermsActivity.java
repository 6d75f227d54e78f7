/*
 * Shows one of two built-in agreement texts on a full-screen page, chosen by the integer "type"
 * extra of the launching intent: 1 shows the user agreement and 2 the privacy agreement.
 * ButterKnife binds the title, header box, right-hand label and body text views in onCreate. The
 * back icon's click handler closes the screen. initUi colors the status bar and lets content draw
 * beneath it, then pushes the header box down by the status bar's pixel height so the header is
 * not hidden behind it. The base class's listener and data hooks are left empty.
 */
package com.teltario.lyqb.ar.activity;

import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.teltario.lyqb.ar.R;

/**
 * 用户协议
 */

public class TermsActivity extends BaseActivity {
    @BindView(R.id.i_a_tv_title)
    TextView titleText;
    /**
     * Header container whose top margin initUi sets to the status bar height. Its layout params
     * are replaced with LinearLayout params in initUi.
     */
    @BindView(R.id.ll_searchbox)
    RelativeLayout searchBox;
    /**
     * Status bar height in pixels. It stays 0 when the platform dimension cannot be found, and
     * then the header gets no top offset.
     */
    private int result=0;
    /**
     * Right-hand header label, hidden on this page.
     */
    @BindView(R.id.t_l_right_tv)
    TextView rightText;
    /**
     * Body view that receives type_one or type_two.
     */
    @BindView(R.id.a_t_tv_fwtk)
    TextView agreementText;
    /**
     * Copy of the intent's "type" extra, read once in initUi. Only the values 1 and 2 change the
     * page.
     */
    private int type;
    private String test = "<<星途出行服务条款>>\n" +
            "1．星途出行服务条款的确认\n" +
            "星途出行的所有权与运作权归星途示例有限公司（以下简称\"星途\"）所有。本服务条款具有法律约束力。一旦您点选 \"注册\"并通过注册程序，即表示您自愿接受本协议之所有条款，并已成为星途出行的注册会员。\n" +
            "用户在享用星途出行会员服务的同时，同意接受星途出行会员服务提供的各类信息服务。\n" +
            "2．服务内容\n" +
            "2.1 星途出行服务的具体内容由星途根据实际情况提供。\n" +
            "2.2 星途在星途出行上向其会员提供相关网络服务，与相关网络服务有关的设备（如个人电脑、手机、及其他与接入互联网或移动网有关的装置）及所需的费用（如为接入互联网而支付的电话费及上网费、为使用移动网而支付的手机费）均由会员自行负担。\n" +
            "3．会员帐号及密码\n" +
            "您注册会员成功后，将得到一个帐号和密码。您应妥善保管该帐号及密码，并对以该帐号进行的所有活动及事件负法律责任。因黑客行为或会员保管疏忽致使帐号、密码被他人非法使用的，星途不承担任何责任。如您发现任何非法使用会员帐号或安全漏洞的情况，请立即与星途联系。\n" +
            "4．会员权责\n" +
            "4.1 会员有权按照星途规定的程序和要求使用星途向会员提供的各项网络服务，如果会员对该服务有异议，可以与星途联系以便得到及时解决。\n" +
            "4.2 用户在申请使用星途出行网络服务时，必须向星途出行提供准确的个人资料，如 个人资料有任何变动，必须及时更新。\n" +
            "4.3 会员同意接受星途出行通过电子邮件、短信或其他方式向会员发送的预订确认信息、以及其他预订产品或服务相关的信息。会员同意接受星途出行通过电子邮件、短信或其他方式向会员发送的促销或其他商业信息，如会员不同意接受促销或其他商业信息，会员可以自行退订或电话联系星途出行进行退订。\n" +
            "4.4 会员在星途出行的网页上发布信息或者利用星途出行的服务时必须符合国家的法律法规以及国际法的有关规定。\n" +
            "4.5 对于会员通过星途出行网上消息平台（包括但不限于论坛、BBS、评论）上传到星途出行网站上可公开获取区域的任何内容，会员同意授予星途在全世界范围内享有完全的、免费的、永久性的、不可撤销的、非独家的权利，以及再许可第三方的权利，以使用、复制、修改、改编、出版、翻译、据以创作衍生作品、传播、表演和展示此等内容（整体或部分），和/或将此等内容编入当前已知的或以后开发的其他任何形式的作品、媒体或技术中。\n" +
            "4.6 会员承诺不会在星途出行的消息平台（包括但不限于论坛、BBS、评论）发布如下信息：\n" +
            "反对宪法所确定的基本原则的；\n" +
            "危害国家安全，泄露国家秘密，颠覆国家政权，破坏国家统一的；\n" +
            "损害国家荣誉和利益的；\n" +
            "煽动民族仇恨、民族歧视，破坏民族团结的；\n" +
            "破坏国家宗教政策，宣扬邪教和封建迷信的；\n" +
            "散布谣言，扰乱社会秩序，破坏社会稳定的；\n" +
            "散布淫秽、色情、赌博、暴力、凶杀、恐怖或者教唆犯罪的；\n" +
            "侮辱或者诽谤他人，侵害他人合法权益的；\n" +
            "含有法律、行政法规禁止的其他内容的。\n" +
            "4.7 会员单独为其发布在星途出行上信息承担责任。会员若在星途出行散布和传播违法信息，网络会员服务的系统记录有可能作为会员违法之证据。\n" +
            "4.8 会员不得利用本站的服务从事以下活动：\n" +
            "未经允许，进入计算机信息网络或者使用计算机信息网络资源；\n" +
            "未经允许，对计算机信息网络功能进行删除、修改或者增加；\n" +
            "未经允许，对进入计算机信息网络中存储、处理或者传输的数据和应用程序进行删除、修改或者增加；\n" +
            "故意制作、传播计算机病毒等破坏性程序；\n" +
            "其他危害计算机信息网络安全的行为。\n" +
            "4.9 会员不得以任何方式干扰本站的服务。\n" +
            "4.10 会员承诺遵守本站的所有其他规定和程序。\n" +
            "4.11 如果会员违反上述规定，星途有权要求其改正或直接采取一切必要措施（包括但不限于更改或删除会员发布的信息、中断或终止会员使用网络的权利等），以减轻会员不当行为所造成的影响。\n" +
            "5．服务条款的修改\n" +
            "星途有权在必要时修改本服务条款而无需事先通知用户。星途行使该修改权，无需对用户或第三方承担任何责任。 会员如不同意修改，可以主动选择取消会员资格；如果会员继续使用星途出行服务，将被视为接受修改后的服务条款。\n" +
            "6．服务内容的修改或中断\n" +
            "鉴于网络服务的特殊性，星途保留随时修改或中断其部分或全部网络服务的权利，并无需通知会员或为此对会员及任何第三方负责。\n" +
            "7．会员隐私保护\n" +
            "星途尊重会员的隐私权，不会公开、编辑或泄露任何有关会员的个人资料以及会员在使用网络服务时存储在星途出行的非公开内容，但以下情况除外：\n" +
            "事先获得会员的明确授权；遵守法律规定或星途出行合法服务程序；\n" +
            "按照相关政府主管部门的合理要求；\n" +
            "维护社会公众利益；\n" +
            "维护星途的合法权益；\n" +
            "符合其他合法要求。\n" +
            "8．中断或终止服务\n" +
            "如发生下列任何一种情形，星途有权随时中断或终止向会员提供本协议项下的网络服务，而无需对会员或任何第三方承担任何责任。\n" +
            "会员向星途提供的个人资料不真实。\n" +
            "会员违反本协议的规则或不履行其所承担的义务。\n" +
            "除此之外，会员可随时根据需要通知星途终止向该会员提供服务，会员服务终止后，会员使用服务的权利同时终止。自会员服务终止之时起，星途出行不再对该会员承担任何责任。\n" +
            "9．知识产权\n" +
            "9.1 星途在网络服务中提供的任何文本、图片、图形、音频和视频资料均受版权、商标权以及其他相关法律法规的保护。未经星途事先同意，任何人不能擅自复制、传播这些内容，或用于其他任何商业目的，所有这些资料或资料的任何部分仅可作为个人或非商业用途而保存在某台计算机内。\n" +
            "9.2 星途为提供网络服务而使用的任何软件（包括但不限于软件中的任何文字、图形、音频、视频资料及其辅助资料）的一切权利属于该软件的著作权人，未经该著作权人同意，任何人不得对该软件进行反向工程、反向编译或反汇编。\n" +
            "9.3 如有著作权人发现会员在星途出行发表的内容侵犯其著作 权，并依《互联网著作权行政保护办法》、《信息网络传播保护条例》的规定向星途发出书面通知并提供相关内容的著作权权属证明的，星途有权在不事先通知会员的情况下自行移除相关内容，并依法保留相关数据。\n" +
            "9.4 若会员对9.3条指向内容依法享有发表权，可以向星途及9.3条指向之著作权人一并发出说明被移除内容不侵犯其著作权的反通知，反通知应为书面形式，并包含如下内容：\n" +
            "明确的身份证明、住址、联系方式；\n" +
            "被移除内容的合法性证明； 被移除内容在互联网上的位置；反通知内容的真实性声明。\n" +
            "符合规定的反通知发出后，星途有权恢复被移除内容。\n" +
            "10．免责声明\n" +
            "10.1 星途对任何因会员不正当或非法使用服务、在网上进行交易、或会员传送信息变动而产生的直接、间接、偶然、特殊及后续的损害不承担责任。\n" +
            "10.2 星途对任何他人的威胁性的、诽谤性的、淫秽的、令人反感的或非法的内容或行为或对他人权利的侵犯（包括知识产权）不承担责任；并对任何第三方通过服务发送或在服务中包含的任何内容不承担责任。\n" +
            "10.3 会员明确同意其使用星途出行服务所存在的风险以及使用星途出行服务产生的一切后果由其自己承担。\n" +
            "10.4 对于因不可抗力或星途出行不能控制的原因造成的网络服务中断或其它缺陷，星途出行不承担任何责任，但将尽力减少因此而给用户造成的损失和影响。\n" +
            "10.5 星途不对所提供之网络服务做任何类型之担保，包括但不限于：\n" +
            "网络服务一定能满足会员要求；\n" +
            "网络服务不会中断；\n" +
            "网络服务的及时性、安全性、准确性。\n" +
            "但是星途对不违反规定的特定目的担保不作限制。\n" +
            "11．赔偿\n" +
            "因会员对本服务之使用而导致星途遭受任何来自第三方之纠纷、诉讼及索赔要求，会员同意向星途及其关联企业、职员赔偿相应损失（包括合理的律师费），并尽力使之免受损害。\n" +
            "12．通告\n" +
            "所有发给会员的通告都可以通过重要页面的公告、电子邮件以及常规信件的形式传送。\n" +
            "13．法律\n" +
            "星途服务条款之效力、解释、执行均适用中华人民共和国法律。如发生争议，应提交至有管辖权之人民法院。\n" +
            "14．其他规定\n" +
            "本服务条款中的标题仅为方便而设，在解释本服务条款时应被忽略。";
    /**
     * Agreement text shown when type is 1, with the title set to the same heading as its first
     * line.
     */
    private String type_one = "用户协议\n" +
            "\n" +
            "本应用尊重并保护所有使用服务用户的个人隐私权。为了给您提供更准确、更有个性化的服务，本应用会按照本隐私权政策的规定使用和披露您的个人信息。但本应用将以高度的勤勉、审慎义务对待这些信息。除本隐私权政策另有规定外，在未征得您事先许可的情况下，本应用不会将这些信息对外披露或向第三方提供。本应用会不时更新本隐私权政策。 您在同意本应用服务使用协议之时，即视为您已经同意本隐私权政策全部内容。本隐私权政策属于本应用服务使用协议不可分割的一部分。\n" +
            "\n" +
            "\n" +
            "\n" +
            "1. 适用范围\n" +
            "\n" +
            "\n" +
            "(a) 在您注册本应用帐号时，您根据本应用要求提供的个人注册信息；\n" +
            "\n" +
            "\n" +
            "(b) 在您使用本应用网络服务，或访问本应用平台网页时，本应用自动接收并记录的您的浏览器和计算机上的信息，包括但不限于您的IP地址、浏览器的类型、使用的语言、访问日期和时间、软硬件特征信息及您需求的网页记录等数据；\n" +
            "\n" +
            "\n" +
            "(c) 本应用通过合法途径从商业伙伴处取得的用户个人数据。\n" +
            "\n" +
            "\n" +
            "\n" +
            "您了解并同意，以下信息不适用本隐私权政策：\n" +
            "\n" +
            "\n" +
            "(a) 您在使用本应用平台提供的搜索服务时输入的关键字信息；\n" +
            "\n" +
            "\n" +
            "(b) 本应用收集到的您在本应用发布的有关信息数据，包括但不限于参与活动、成交信息及评价详情；\n" +
            "\n" +
            "\n" +
            "(c) 违反法律规定或违反本应用规则行为及本应用已对您采取的措施。\n" +
            "\n" +
            "\n" +
            "\n" +
            "2. 信息使用\n" +
            "\n" +
            "\n" +
            "(a)本应用不会向任何无关第三方提供、出售、出租、分享或交易您的个人信息，除非事先得到您的许可，或该第三方和本应用（含本应用关联公司）单独或共同为您提供服务，且在该服务结束后，其将被禁止访问包括其以前能够访问的所有这些资料。\n" +
            "\n" +
            "\n" +
            "(b) 本应用亦不允许任何第三方以任何手段收集、编辑、出售或者无偿传播您的个人信息。任何本应用平台用户如从事上述活动，一经发现，本应用有权立即终止与该用户的服务协议。\n" +
            "\n" +
            "\n" +
            "(c) 为服务用户的目的，本应用可能通过使用您的个人信息，向您提供您感兴趣的信息，包括但不限于向您发出产品和服务信息，或者与本应用合作伙伴共享信息以便他们向您发送有关其产品和服务的信息（后者需要您的事先同意）。\n" +
            "\n" +
            "\n" +
            "\n" +
            "3. 信息披露\n" +
            "\n" +
            "\n" +
            "在如下情况下，本应用将依据您的个人意愿或法律的规定全部或部分的披露您的个人信息：\n" +
            "\n" +
            "\n" +
            "(a) 经您事先同意，向第三方披露；\n" +
            "\n" +
            "\n" +
            "(b)为提供您所要求的产品和服务，而必须和第三方分享您的个人信息；\n" +
            "\n" +
            "\n" +
            "(c) 根据法律的有关规定，或者行政或司法机构的要求，向第三方或者行政、司法机构披露；\n" +
            "\n" +
            "\n" +
            "(d) 如您出现违反中国有关法律、法规或者本应用服务协议或相关规则的情况，需要向第三方披露；\n" +
            "\n" +
            "\n" +
            "(e) 如您是适格的知识产权投诉人并已提起投诉，应被投诉人要求，向被投诉人披露，以便双方处理可能的权利纠纷；\n" +
            "\n" +
            "\n" +
            "(f) 在本应用平台上创建的某一交易中，如交易任何一方履行或部分履行了交易义务并提出信息披露请求的，本应用有权决定向该用户提供其交易对方的联络方式等必要信息，以促成交易的完成或纠纷的解决。\n" +
            "\n" +
            "\n" +
            "(g) 其它本应用根据法律、法规或者网站政策认为合适的披露。\n" +
            "\n" +
            "\n" +
            "\n" +
            "4. 信息存储和交换\n" +
            "\n" +
            "\n" +
            "本应用收集的有关您的信息和资料将保存在本应用及（或）其关联公司的服务器上，这些信息和资料可能传送至您所在国家、地区或本应用收集信息和资料所在地的境外并在境外被访问、存储和展示。\n" +
            "\n" +
            "\n" +
            "\n" +
            "5. Cookie的使用\n" +
            "\n" +
            "\n" +
            "(a) 在您未拒绝接受cookies的情况下，本应用会在您的计算机上设定或取用cookies ，以便您能登录或使用依赖于cookies的本应用平台服务或功能。本应用使用cookies可为您提供更加周到的个性化服务，包括推广服务。\n" +
            "\n" +
            "\n" +
            "(b) 您有权选择接受或拒绝接受cookies。您可以通过修改浏览器设置的方式拒绝接受cookies。但如果您选择拒绝接受cookies，则您可能无法登录或使用依赖于cookies的本应用网络服务或功能。\n" +
            "\n" +
            "\n" +
            "(c) 通过本应用所设cookies所取得的有关信息，将适用本政策。\n" +
            "\n" +
            "\n" +
            "\n" +
            "6. 信息安全\n" +
            "\n" +
            "\n" +
            "(a) 本应用帐号均有安全保护功能，请妥善保管您的用户名及密码信息。本应用将通过对用户密码进行加密等安全措施确保您的信息不丢失，不被滥用和变造。尽管有前述安全措施，但同时也请您注意在信息网络上不存在“完善的安全措施”。\n" +
            "\n" +
            "\n" +
            "\n" +
            "7.本隐私政策的更改\n" +
            "\n" +
            "\n" +
            "(a)如果决定更改隐私政策，我们会在本政策中、本公司网站中以及我们认为适当的位置发布这些更改，以便您了解我们如何收集、使用您的个人信息，哪些人可以访问这些信息，以及在什么情况下我们会透露这些信息。\n" +
            "\n" +
            "\n" +
            "(b)本公司保留随时修改本政策的权利，因此请经常查看。如对本政策作出重大更改，本公司会通过网站通知的形式告知。";
    /**
     * Agreement text shown when type is 2. Its blank lines are part of the string, so they show as
     * vertical spacing in the body view.
     */
    private String type_two = "隐私协议\n" +
            "\n" +
            "\n" +
            "\n" +
            "本协议将对用户使用本产品的行为产生法律约束力，您已承诺和保证有权利和能力订立本协议。用户开始使用本产品将视为已经接受本协议，请认真阅读并理解本协议中各种条款，包括免除和限制我们的免责条款和对用户的权利限制（未成年人审阅时应由法定监护人陪同），如果您不能接受本协议中的全部条款，请勿开始使用本产品。\n" +
            "\n" +
            "\n" +
            "使用账户\n" +
            "\n" +
            "\n" +
            "\n" +
            "您必须承诺和保证：\n" +
            "\n" +
            "\n" +
            "1. 您使用本产品的行为必须合法\n" +
            "\n" +
            "\n" +
            "\n" +
            "本产品将会依据本协议“修改和终止”的规定保留或终止您的账户。您必须承诺对您的登录信息保密、不被其他人获取与使用，并且对您在本账户下的所有行为负责。您必须将任何有可能触犯法律的、未授权使用或怀疑为未授权使用的行为在第一时间通知本产品。本产品不对您因未能遵守上述要求而造成的损失承担法律责任。：\n" +
            "\n" +
            "\n" +
            "\n" +
            "终端用户协议许可\n" +
            "\n" +
            "\n" +
            "依据本协议规定，本产品将授予您以下不可转让的、非排他的许可：\n" +
            "\n" +
            "\n" +
            "1.使用本产品的权利；\n" +
            "\n" +
            "\n" +
            "2.在您所有的网络通信设备、计算机设备和移动通信设备上下载、安装、使用本产品的权利。\n" +
            "\n" +
            "\n" +
            "\n" +
            "限制性条款\n" +
            "\n" +
            "\n" +
            "本协议对您的授权将受到以下限制：\n" +
            "\n" +
            "\n" +
            "1. 您不得对本产品进行任何形式的许可、出售、租赁、转让、发行或其他商业用途；\n" +
            "\n" +
            "\n" +
            "2. 除非法律禁止此类限制，否则您不得对本产品的任何部分或衍生产品进行修改、翻译、改编、合并、利用、分解、改造或反向编译、反向工程等；\n" +
            "\n" +
            "\n" +
            "3. 您不得以创建相同或竞争服务为目的使用本产品；\n" +
            "\n" +
            "\n" +
            "4. 除非法律明文规定，否则您不得对本产品的任何部分以任何形式或方法进行生产、复制、发行、出售、下载或显示等；\n" +
            "\n" +
            "\n" +
            "5. 您不得删除或破坏包含在本产品中的任何版权声明或其他所有权标记。\n" +
            "\n" +
            "\n" +
            "\n" +
            "费用\n" +
            "\n" +
            "\n" +
            "您必须自行负担购买本产品的费用，个人上网或第三方（包括但不限于电信或移动通讯提供商）收取的通讯费、信息费等相关费用。如涉及电信增值服务，我们建议您与增值服务提供商确认相关费用问题。\n" +
            "\n" +
            "版本\n" +
            "\n" +
            "任何本产品的更新版本或未来版本、更新或者其他变更将受到本协议约束。\n" +
            "\n" +
            "遵守法律\n" +
            "您同意遵守《中华人民共和国合同法》、《中华人民共和国著作权法》及其实施条例、《全国人民代表大会常务委员会关于维护互联网安全的决定》（“人大安全决定”）、《中华人民共和国保守国家秘密法》、《中华人民共和国电信条例》（“电信条例“）、《中华人民共和国计算机信息系统安全保护条例》、《中华人民共和国计算机信息网络国际联网管理暂行规定》及其实施办法、《计算机信息系统国际联网保密管理规定》、《互联网信息服务管理办法》、《计算机信息网络国际联网安全保护管理办法》、《互联网电子公告服务管理规定》（“电子公告规定”）等相关中国法律法规的任何及所有的规定，并对以任何方式使用您的密码和您的账号使用本服务的任何行为及其结果承担全部责任。如违反《人大安全决定》有可能构成犯罪，被追究刑事责任。《电子公告规定》则有明文规定，上网用户使用电子公告服务系统对所发布的信息负责。《电信条例》也强调，使用电信网络传输信息的内容及其后果由电信用户负责。在任何情况下，如果本网站有理由认为您的任何行为，包括但不限于您的任何言论和其它行为违反或可能违反上述法律和法规的任何规定，本网站可在任何时候不经任何事先通知终止向您提供服务。\n" +
            "\n" +
            "\n" +
            "\n" +
            "用户内容\n" +
            "\n" +
            "\n" +
            "1.用户内容是指该用户下载、发布或以其他方式使用本产品时产生的所有内容（例如：您的信息、图片、音乐或其他内容）。\n" +
            "\n" +
            "\n" +
            "2.您是您的用户内容唯一的责任人，您将承担因您的用户内容披露而导致的您或任何第三方被识别的风险。\n" +
            "\n" +
            "\n" +
            "3.您已同意您的用户内容受到权利限制（详见“权利限制”）\n" +
            "\n" +
            "\n" +
            "\n" +
            "权利限制\n" +
            "\n" +
            "\n" +
            "您已同意通过分享或其他方式使用本产品中的相关服务，在使用过程中，您将承担因下述行为所造成的风险而产生的全部法律责任：\n" +
            "\n" +
            "\n" +
            "1.破坏宪法所确定的基本原则的；\n" +
            "\n" +
            "\n" +
            "2.危害国家安全、泄露国家秘密、颠覆国家政权、破坏国家统一的；\n" +
            "\n" +
            "\n" +
            "3.损害国家荣誉和利益的；\n" +
            "\n" +
            "\n" +
            "4.煽动民族仇恨、民族歧视，破坏民族团结的；\n" +
            "\n" +
            "\n" +
            "5.破坏国家宗教政策，宣扬邪教和封建迷信的；\n" +
            "\n" +
            "\n" +
            "6.散布淫秽、色情、赌博、暴力、凶杀、恐怖或者教唆犯罪的；\n" +
            "\n" +
            "\n" +
            "7.侮辱或者诽谤他人，侵害他人合法权益的；\n" +
            "\n" +
            "\n" +
            "8.含有法律、行政法规禁止的其他内容的。\n" +
            "\n" +
            "\n" +
            "\n" +
            "您已经同意不在本产品从事下列行为：\n" +
            "\n" +
            "\n" +
            "1.发布或分享电脑病毒、蠕虫、恶意代码、故意破坏或改变计算机系统或数据的软件；\n" +
            "\n" +
            "\n" +
            "2.未授权的情况下，收集其他用户的信息或数据，例如电子邮箱地址等；\n" +
            "\n" +
            "\n" +
            "3.用自动化的方式恶意使用本产品，给服务器造成过度的负担或以其他方式干扰或损害网站服务器和网络链接；\n" +
            "\n" +
            "\n" +
            "4.在未授权的情况下，尝试访问本产品的服务器数据或通信数据；\n" +
            "\n" +
            "\n" +
            "5.干扰、破坏本产品其他用户的使用。\n" +
            "\n" +
            "\n" +
            "\n" +
            "修改和终止\n" +
            "\n" +
            "\n" +
            "修改\n" +
            "\n" +
            "\n" +
            "本协议容许变更。如果本协议有任何实质性变更，我们将通过电子邮件来通知您。变更通知之后，继续使用本产品则为您已知晓此类变更并同意条款约束；\n" +
            "\n" +
            "我们保留在任何时候无需通知而修改、保留或关闭本产品任何服务之权利；\n" +
            "\n" +
            "您已同意我们无需因修改、保留或关闭本产品任何服务之权利；\n" +
            "\n" +
            "您已同意我们无需因修改、保留或关闭本产品任何服务的行为对您或第三方承担责任。\n" +
            "\n" +
            "\n" +
            "\n" +
            "终止\n" +
            "\n" +
            "\n" +
            "本协议自您接受之日起生效，在您使用本产品的过程中持续有效，直至依据本协议终止；\n" +
            "\n" +
            "尽管有上述规定，如果您使用本产品的时间早于您接受本协议的时间，您在此知晓并同意本协议于您接受本协议的时间，您在此知晓并同意本协议于您第一次使用本产品时生效，除非依据本协议提前终止；\n" +
            "\n" +
            "我们可能会依据法律的规定，保留您使用本产品或者本账户的权利；无论是否通知，我们将在任何时间以任何原因终止本协议，包括出于善意相信您违反了我们可接受使用政策或本协议的其他规定；\n" +
            "\n" +
            "不受前款规定所限，如果用户侵犯第三人的版权且我们接到版权所有人或版权所有人的合法代理人的通知后，我们保留终止本协议的权利；\n" +
            "\n" +
            "一旦本协议终止，您使用本产品的权利即告终止。您应当知晓您的产品终止意味着您的用户内容将从我们的活动数据库中删除。我们不因终止本协议对您承担任何责任，包括终止您的用户账户和删除您的用户内容。";

    @Override
    protected void initUi() {
        // getIntExtra falls back to 0 when the extra is absent. In that case neither branch below
        // runs, and the title and body keep whatever the layout gives them.
        type = getIntent().getIntExtra("type",0);
        // Done before measuring the status bar, because dyeing lets content draw under the bar.
        // That is why the header needs the offset computed next. The bound views must already be
        // set, since the rest of this method dereferences them.
        dyeing();
        //获取status_bar_height资源的ID
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        // getIdentifier returns 0 when no resource matches, so this guard keeps result at 0 rather
        // than asking for resource id 0.
        if (resourceId > 0) {
            //根据资源ID获取响应的尺寸值
            result = getResources().getDimensionPixelSize(resourceId);
        }
        Log.e("zhangsan","result = "+result);
        // New LinearLayout params are built from the view's current params, which carries over the
        // width and height. Any earlier margins, weight or gravity are not kept, because
        // setMargins below rewrites all four margins.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(searchBox.getLayoutParams());
        // Only the top margin is non-zero: left, right and bottom become 0, and top becomes the
        // status bar height.
        params.setMargins(0,result,0,0);
        searchBox.setLayoutParams(params);

        // The dimension is already converted to pixels, so the size is passed in pixel units.
        // Passing it with the default sp unit would scale it a second time by the font scale.
        titleText.setTextSize(TypedValue.COMPLEX_UNIT_PX,getResources().getDimensionPixelSize(R.dimen.sp_18));
        // GONE rather than INVISIBLE, so the label takes no space in the header.
        rightText.setVisibility(View.GONE);
        // Title and body are set together in each branch, so a type always pairs the heading with
        // its matching text.
        if(type==1){
            titleText.setText("用户协议");
            agreementText.setText(type_one);
        }else if(type==2){
            titleText.setText("隐私协议");
            agreementText.setText(type_two);
        }
    }

    //沉浸式状态栏设置
    private void dyeing() {
        // Below KitKat the window is left unchanged, and only the header margin from initUi
        // applies.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            //透明状态栏
            Window window = getWindow();
            // Clearing the translucent flag stops the system from drawing its own tinted status
            // bar, so the color set below can show.
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            // LAYOUT_FULLSCREEN lets the content extend under the status bar. LAYOUT_STABLE keeps
            // insets fixed when system bars change. Together they are why initUi must add the
            // status bar height as a top margin.
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            // The window only paints the color given to setStatusBarColor while this flag is set,
            // so it must be added before that call matters.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            // setStatusBarColor exists only from API 21 on
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                // Fills the status bar with the app's color resource. getColor(int) resolves
                // against the current theme.
                window.setStatusBarColor(getResources().getColor(R.color.shouye_yellow));
            }
        }
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The base class's onCreate runs first, before any views are bound.
        super.onCreate(savedInstanceState);
        // Binds the annotated fields and the click handler to this activity's view hierarchy. The
        // fields stay null until this call, so any code that touches them must run after it.
        ButterKnife.bind(this);
    }
    /**
     * No listeners are set here; the back click is wired through the annotation on onViewClicked
     * instead.
     */
    @Override
    protected void initListener() {

    }

    @Override
    protected void initDatas() {

    }

    /**
     * Returns the layout resource that must contain every id bound above, or binding the fields
     * cannot find those views.
     */
    @Override
    public int initContentView() {
        return R.layout.activity_terms;
    }

    /**
     * Bound by ButterKnife to the back icon in the header.
     */
    @OnClick(R.id.b_l_left_img)
    public void onViewClicked() {
        // Closes this activity, returning to whatever screen launched it. No result is set for the
        // caller.
        finish();
    }
}
